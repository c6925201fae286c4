/*
 * Emits an empty Spacer from Java in either argument order: composer first, or modifier, composer,
 * changed. Both forms pass 0 as changed to SpacerKt.
 */
package layout;

/** Bridge: layout.Spacers holds Spacer. */
public final class Spacers {
    private Spacers() {}

    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Spacer(modifier) in its compiled form (modifier, composer, changed). */
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
