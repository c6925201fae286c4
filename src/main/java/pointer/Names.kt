// Bridge: made-up library type names in package pointer joined to the real library.
@file:Suppress("unused")

package pointer

/**
 * A PointerEvent groups the PointerInputChange of every pointer at one moment.
 */
typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
