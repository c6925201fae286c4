/*
 * Builds a Compose fade-in EnterTransition from a spec and a default mask.
 */
package animation;

/** Bridge: animation.EnterExitTransitionKt holds enter transitions. */
public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {}

    /** fadeIn(animationSpec) */
    public static androidx.compose.animation.EnterTransition b(@SuppressWarnings("rawtypes") androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        // Bit 0 of the mask swaps the given spec for a non-bouncy spring with medium-low
        // stiffness. The 0f is the starting alpha, so the fade begins fully transparent.
        return androidx.compose.animation.EnterExitTransitionKt.fadeIn((mask & 1) != 0
                ? androidx.compose.animation.core.AnimationSpecKt.spring(
                        androidx.compose.animation.core.Spring.DampingRatioNoBouncy,
                        androidx.compose.animation.core.Spring.StiffnessMediumLow, null)
                : spec, 0f);
    }
}
