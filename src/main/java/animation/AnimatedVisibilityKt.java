/*
 * Exposes RowScope.AnimatedVisibility to Java twice: one overload passes the caller's default mask
 * through, the other computes it from which optional arguments are null.
 */
package animation;

/** Bridge: animation.AnimatedVisibilityKt holds AnimatedVisibility. */
public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {}

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void b(androidx.compose.foundation.layout.RowScope scope, boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Every argument, changed and mask included, goes straight to the library; a set mask bit
        // makes it ignore the passed value for that parameter and use its own default.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, mask);
    }

    /** The same call without the default mask (app.attachment2.MessageFooterSlot): each null
     *  optional argument (modifier, enter, exit, label) takes its default, as the Compose compiler's
     *  default bits would ask for. */
    public static void b(androidx.compose.foundation.layout.RowScope scope, boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        // Values 2, 4, 8 and 16 mark modifier, enter, exit and label as left out; for example a
        // null enter and label give 4 | 16 = 20.
        int mask = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
        b(scope, visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
}
