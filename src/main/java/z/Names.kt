// Bridge: minified names in package `z` joined to Compose foundation (androidx.compose.foundation).
// Not joined: z.c_2, z.h_2, z.y_2, z.z_2 (clickable-node internals), z.v_2 (not identified).
@file:Suppress("unused", "ClassName", "FunctionName")

package z

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Priority passed to MutatorMutex: a new mutate call cancels the running one only if its priority
 * is at least as high; otherwise the new call itself fails with CancellationException.
 */
typealias i1_2 = MutatePriority
/**
 * Extension b runs a suspend block under this mutex. The mutex is held until the block returns,
 * and b returns the block's result.
 */
typealias l1_2 = MutatorMutex
/**
 * Scroll offset in pixels. Extension g reads the current offset and f the maximum, which is 0
 * while the content fits. o_2.s remembers a state across recompositions, and o_2.w attaches it to
 * a Modifier. In w, mask bit 2 forces scrolling on: mask 2 with enabled false still scrolls, while
 * mask 0 with enabled false does not.
 */
typealias x1_2 = ScrollState

/** MutatorMutex.mutate(priority, block) */
suspend fun <R> MutatorMutex.b(priority: MutatePriority, block: suspend () -> R): R = mutate(priority, block)

/** ScrollState.maxValue */
fun ScrollState.f(): Int = maxValue

/** ScrollState.value */
fun ScrollState.g(): Int = value

/** Static members of Compose foundation (BackgroundKt) */
object o_2 {
    /** Modifier.combinedClickable(interactionSource, indication, onDoubleClick, onClick) `$default` as R8 left it
     *  (mask 380: enabled, labels, role, onLongClick and haptics at their defaults). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun l(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
          indication: androidx.compose.foundation.Indication?, onDoubleClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.combinedClickable(interactionSource, indication, onDoubleClick = onDoubleClick as (() -> Unit)?, onClick = onClick as () -> Unit)

    /** Modifier.background(color, shape) */
    @JvmStatic
    fun f(modifier: Modifier?, color: Long, shape: Shape): Modifier = (modifier ?: Modifier).background(Color(color.toULong()), shape)

    /** Modifier.background(brush, shape) */
    @JvmStatic
    fun f(modifier: Modifier?, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier = (modifier ?: Modifier).background(brush, shape)

    /** BorderStroke(width.dp, color) (BorderStrokeKt, merged into this class) */
    @JvmStatic
    fun a(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), Color(color.toULong()))

    /** rememberScrollState() (ScrollKt, merged into this class) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(composer: androidx.compose.runtime.Composer): ScrollState =
        (@androidx.compose.runtime.Composable { androidx.compose.foundation.rememberScrollState() } as (androidx.compose.runtime.Composer, Int) -> ScrollState)
            .invoke(composer, 0)

    /** Modifier.verticalScroll(state, enabled) `$default`: mask bit 1 leaves enabled at true. */
    @JvmStatic
    fun w(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, enabled = mask and 2 != 0 || enabled)
}
