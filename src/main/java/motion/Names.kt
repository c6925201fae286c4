// Bridge: names in package `motion` joined to Compose animation-core (tween, animateDpAsState).
// DpAnimations is the Java bridge beside this file (callers pass the composer).
package motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** animation-core's AnimationSpecKt. */
object Specs {
    /** tween(durationMillis, delayMillis, easing) with the `$default` mask: bit 1 duration (300), bit 2 delay (0), bit 4 easing. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}

/** animateDpAsState(Dp(target), spec) (the spec defaults to spring()); DpAnimations hands the composer on to it. */
@Composable
fun animateDpTo(target: Float, spec: AnimationSpec<Dp>?): State<Dp> =
    animateDpAsState(Dp(target), spec ?: spring(), label = "DpAnimation")

/** motion.Transition: the show/hide motion specs material3's ModalBottomSheet sets on its SheetState (DispatchTask kind 3). */
typealias Transition = androidx.compose.animation.core.FiniteAnimationSpec<Float>
