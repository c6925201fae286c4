/*
 * Exposes a color animation as Compose State: the packed color value and the spec go to
 * AnimationHelpers.animateColor, and its State is returned.
 */
package animation;

/** Bridge: animation.ColorAnimations.animate is animateColorAsState(targetValue, animationSpec). */
public final class ColorAnimations {
    private ColorAnimations() {}

    /** animateColorAsState(Color(target), spec) */
    public static androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> animate(long target, androidx.compose.animation.core.AnimationSpec spec, androidx.compose.runtime.Composer composer, int changed) {
        return AnimationHelpers.animateColor(target, spec, composer, 0);
    }
}
