/*
 * Builds Compose enter and exit transitions from a spec and a mask whose bit 0 means the spec was
 * left at its default. Fades go to the library directly or through EnterExitTransitionKt.b and use
 * a non-bouncy, medium-low-stiffness spring as the default. Expand and shrink go through
 * AnimationHelpers, which gets null in place of a defaulted spec.
 */
package animation;

/** Bridge: animation.Transitions holds enter and exit transitions. */
public final class Transitions {
    private Transitions() {}

    /** fadeIn(animationSpec) */
    public static androidx.compose.animation.EnterTransition fadeIn(@SuppressWarnings("rawtypes") androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        // Delegates so that fadeIn and EnterExitTransitionKt.b share one default rule.
        return EnterExitTransitionKt.b(spec, mask);
    }
    /** fadeOut(animationSpec) */
    public static androidx.compose.animation.ExitTransition fadeOut(@SuppressWarnings("rawtypes") androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        // Uses the same default spring as fadeIn. The 0f is the target alpha, so the fade ends
        // fully transparent.
        return androidx.compose.animation.EnterExitTransitionKt.fadeOut((mask & 1) != 0 ? androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMediumLow, null) : spec, 0f);
    }
    /** expandIn(animationSpec) */
    public static androidx.compose.animation.EnterTransition expandIn(@SuppressWarnings("rawtypes") androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return AnimationHelpers.expandIn((mask & 1) != 0 ? null : spec);
    }
    /** shrinkOut(animationSpec) */
    public static androidx.compose.animation.ExitTransition shrinkOut(@SuppressWarnings("rawtypes") androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return AnimationHelpers.shrinkOut((mask & 1) != 0 ? null : spec);
    }
}
