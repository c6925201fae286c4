// Bridge: minified names in package `q2` joined to Compose UI pointer input
// (androidx.compose.ui.input.pointer). Offset travels as its packed Long, as in the decompiled
// callers.
// Not joined: q2.k0_2 / q2.m_2 (fields of a copied awaitPointerEvent continuation, Java),
// q2.h0_2 (pointerInput file class, Java only), q2.d0_2 (a value class compared with 2: not
// identified).
@file:Suppress("unused", "ClassName")

package q2

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/**
 * These aliases are the same types as the pointer-input classes, so values pass between the two
 * names without any conversion.
 */
typealias u_2 = PointerInputChange
typealias l_2 = PointerEvent
typealias y_2 = PointerInputScope

/**
 * h returns the change's movement since the previous event as Offset's packed Long. With
 * ignoreConsumed false, a consumed change gives Offset.Zero; with it true, the move is counted
 * anyway. For example, a pointer going from 10,10 to 15,12 gives the packed 5,2.
 */
object t_2 {
    /** positionChangeInternal(change, ignoreConsumed), packed */
    @JvmStatic
    fun h(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

/** PointerInputChange.consume() */
fun PointerInputChange.a() = consume()

/** PointerEvent.changes */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** SuspendingPointerInputFilterKt: b = Modifier.pointerInput(key1, block), for Java callers. */
object h0_2 {
    /**
     * When key1 differs on recomposition, the running handler is cancelled and block starts again;
     * as a static method, Java callers can reach the extension.
     */
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, key1: Any?, block: androidx.compose.ui.input.pointer.PointerInputEventHandler) =
        modifier.pointerInput(key1, block)
}
