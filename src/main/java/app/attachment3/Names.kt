// Bridge: the minifier's names in package `app.attachment3` (the minified package w, Compose
// animation, under another name) joined to androidx.compose.animation.
// r0_2: EnterExitTransitionKt's fade functions in `$default` form (spec, mask; the always-default
// alpha dropped): b = fadeIn, c = fadeOut (OptionListViewKt passes r0_2.c as AnimatedVisibility's
// exit, next to the enter w0_2.b).
// Not joined: w0_2(transitionData) / x0_2(transitionData) (EnterTransitionImpl / ExitTransitionImpl
// constructors), i1_2 (Slide), k1_2 (TransitionData): internal to compose-animation.
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST")

package app.attachment3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** app.attachment3.w0_2: EnterTransition; its companion's b is EnterTransition.None (an object, so
 *  callers need no extension import; the class itself is used only through these statics). */
object w0_2 {
    @JvmField val b: EnterTransition = EnterTransition.None
}

/** app.attachment3.x0_2: ExitTransition; b is ExitTransition.None. */
object x0_2 {
    /**
     * Same static field layout as w0_2, holding the empty exit transition.
     */
    @JvmField val b: ExitTransition = ExitTransition.None
}

/** app.attachment3.r0_2: b = fadeIn(animationSpec), c = fadeOut(animationSpec); mask bit 1 = default spec. */
object r0_2 {
    /**
     * Bit 1 of mask or a null spec selects fadeIn's default spec: mask 1 with a tween ignores the
     * tween, and mask 0 with a tween uses it; the other mask bits change nothing.
     */
    @JvmStatic fun b(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)
    /**
     * fadeOut follows the same rule, and in both functions the alpha stays at its default.
     */
    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
