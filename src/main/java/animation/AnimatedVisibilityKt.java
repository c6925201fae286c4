package animation;

/** Bridge: animation.AnimatedVisibilityKt holds AnimatedVisibility. */
public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {}

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void b(androidx.compose.foundation.layout.RowScope scope, boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
}
