package layout;

/** Bridge: layout.Spacers holds Spacer. */
public final class Spacers {
    private Spacers() {}

    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
