/*
 * Exposes Compose's named font weights to Java as static fields, each read once from
 * FontWeight.Companion when the class initialises. SEMI_BOLD, t and EMPHASIZED all read
 * getSemiBold, so the three hold equal weights and a caller gets the same result from any of them.
 */
package font;

/** Bridge: font.FontWeight holds FontWeight values. */
public final class FontWeight {
    /**
     * The private constructor prevents instances; callers read the static fields.
     */
    private FontWeight() {}

    /** FontWeight.Bold */
    public static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    /** FontWeight.ExtraBold */
    public static final androidx.compose.ui.text.font.FontWeight EXTRA_BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold();
    /** FontWeight.Light */
    public static final androidx.compose.ui.text.font.FontWeight LIGHT = androidx.compose.ui.text.font.FontWeight.Companion.getLight();
    /** FontWeight.Medium */
    public static final androidx.compose.ui.text.font.FontWeight MEDIUM = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    /** FontWeight.Normal */
    public static final androidx.compose.ui.text.font.FontWeight NORMAL = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    /** FontWeight.SemiBold */
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    /** FontWeight.t: taken as FontWeight.SemiBold (the emphasized label weight; the letter's weight is not recorded). */
    public static final androidx.compose.ui.text.font.FontWeight t = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    /** FontWeight.SemiBold */
    public static final androidx.compose.ui.text.font.FontWeight EMPHASIZED = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
}
