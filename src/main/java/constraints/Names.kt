// Bridge: made-up library type names in package constraints joined to the real library.
@file:Suppress("unused")

package constraints

typealias Constraints = androidx.compose.ui.unit.Constraints
