/*
 * Builds a Compose SpringSpec from the arguments and a bit mask. Each set bit swaps one argument
 * for its default: bit 0 gives damping 1, bit 1 stiffness 1500 and bit 2 a null threshold.
 */
package animation;

/** Bridge: animation.AnimationSpecs holds animation specs. */
public final class AnimationSpecs {
    private AnimationSpecs() {}

    /** spring(dampingRatio, stiffness, visibilityThreshold) with default mask */
    public static androidx.compose.animation.core.SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.spring((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
