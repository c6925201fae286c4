// Bridge: Compose's packed layout constraints under the name the merged lambdas use.
@file:Suppress("unused")

package app.constraints

/** androidx.compose.ui.unit.Constraints (a value class over the packed Long). */
typealias PackedConstraints = androidx.compose.ui.unit.Constraints
