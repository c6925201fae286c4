/*
 * Gives Java a one-call way to show content through AnimatedVisibility, with visible fixed to
 * true.
 */
package animation;

/** Bridge: animation.AnimatedPresence.show is AnimatedVisibility(visible = true, modifier, enter, exit, label, content). */
public final class AnimatedPresence {
    private AnimatedPresence() {}

    /** AnimatedVisibility(true, modifier, enter, exit, label, content); a null modifier or label keeps its default */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        // Value 2 marks the modifier and 16 the label as left out, so a null one takes
        // AnimatedVisibility's default; enter and exit get no bit, so they must be given.
        int mask = (modifier == null ? 2 : 0) | (label == null ? 16 : 0);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(true, modifier, enter, exit, label, content, composer, 0, mask);
    }
}
