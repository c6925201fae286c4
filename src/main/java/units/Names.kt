// Bridge: made-up library type names in package units joined to the real library.
@file:Suppress("unused")

package units

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
