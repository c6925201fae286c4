// Bridge: motion.DpAnimations is animation-core's AnimateAsStateKt.animateDpAsState in compiled form
// (composer passed explicitly); Java because the real function's JVM name is mangled (Dp is a value
// class), so it goes through the composable motion.NamesKt.animateDpTo.
package motion;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * A non-instantiable holder, and Java callers reach the animation only through animateAsState with
 * their composer.
 */
public final class DpAnimations {
    private DpAnimations() {}

    /** animateDpAsState(targetValue, animationSpec, label, finishedListener), `$default` mask last (label and listener default). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State animateAsState(float targetValue, AnimationSpec spec, Composer composer, int changed, int mask) {
        // When bit 2 of mask is set, the caller left the spec at its default, so null is passed
        // and animateDpTo falls back to spring(). targetValue is the Dp amount as a plain float.
        return NamesKt.animateDpTo(targetValue, (mask & 2) != 0 ? null : spec, composer, changed & 0x7e);
    }
}
