/*
 * Adds content-size animation to a Compose Modifier. Bit 0 of the mask passes null instead of the
 * spec to AnimationHelpers.animateContentSize.
 */
package animation;

/** Bridge: animation.SizeAnimation holds Modifier.animateContentSize. */
public final class SizeAnimation {
    private SizeAnimation() {}

    /** Modifier.animateContentSize(animationSpec) */
    public static androidx.compose.ui.Modifier animateContentSize(androidx.compose.ui.Modifier modifier, @SuppressWarnings("rawtypes") androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return AnimationHelpers.animateContentSize(modifier, (mask & 1) != 0 ? null : spec);
    }
}
