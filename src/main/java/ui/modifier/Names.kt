// Bridge: made-up library type names in package ui.modifier joined to the real library.
@file:Suppress("unused")

package ui.modifier

/** ui.modifier.DrawScope is ui-graphics' DrawScope. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
