// Bridge: minified package `w` is Compose animation (androidx.compose.animation). Composables are
// called in compiled form (explicit composer, changed flags, defaults mask with the real indices).
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package w

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** androidx.compose.animation.AnimatedContentTransitionScope (the receiver of NavHost's transitions) */
typealias t_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>

/** w.b0_2 (AnimatedVisibilityKt): d = AnimatedVisibility(visible, modifier, enter, exit, label,
 *  content); mask bits 1..4 = modifier, enter, exit, label left at their defaults. */
object b0_2 {
    // Builds the AnimatedVisibility call as a composable lambda and casts it to the (Composer,
    // Int) -> Unit form. It is invoked with the caller's composer and 0 as its changed flags, so
    // the content joins the caller's composition and compares its own inputs.
    @JvmStatic fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // Bit 0 (visible) is never read, because visible has no default. Every other argument
        // falls back when its bit is set or it is null. For example, defaults = 6 (bits 1 and 2)
        // with a given exit and a null label gives Modifier, fadeIn() + expandIn(), that exit and
        // the label "AnimatedVisibility".
        AnimatedVisibility(
            visible = visible,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            enter = if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
            exit = if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
            label = if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
            content = content as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** w.c0_2 is AnimatedVisibilityScope (the scope of AnimatedVisibility's content). */
typealias c0_2 = AnimatedVisibilityScope
