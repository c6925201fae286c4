/*
 * Builds a Compose TweenSpec by the same rule as AnimationSpecKt.t: bit 0 sets 300 ms, bit 1 a
 * zero delay and bit 2 FastOutSlowInEasing. A null easing also falls back, so mask 0 with a null
 * easing still gets that curve.
 */
package animationcore;

/** Bridge: animationcore.AnimationSpecs holds animation specs. */
public final class AnimationSpecs {
    private AnimationSpecs() {}

    /** tween(durationMillis, delayMillis, easing) with default mask */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }
}
