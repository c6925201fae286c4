/*
 * Forwards a material3 Text call from Java to MaterialHelpers.materialText, keeping the fourteen
 * Text arguments in order and passing packed longs and plain objects through as they are.
 */
package material;

/** Bridge: material.Texts.text is material3's Text (through MaterialHelpers.materialText). */
public final class Texts {
    private Texts() {}

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) with the default mask */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object font, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        // The mask lands between style and the composer; the final two arguments are always zero.
        MaterialHelpers.materialText(text, modifier, color, fontSize, font, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }
}
