/*
 * Gives Java callers Compose's Bold weight as a static field, read once at class load.
 */
package fonts;

/** Bridge: fonts.FontWeightValue holds FontWeight values. */
public final class FontWeightValue {
    private FontWeightValue() {}

    /** FontWeight.Bold */
    public static final androidx.compose.ui.text.font.FontWeight Bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
