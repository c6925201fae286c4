// Bridge: made-up library type names in package geometry joined to the real library.
@file:Suppress("unused")

package geometry

/** geometry.ReadingDirection is LayoutDirection (Ltr, Rtl). */
typealias ReadingDirection = androidx.compose.ui.unit.LayoutDirection
typealias Rect = androidx.compose.ui.geometry.Rect
