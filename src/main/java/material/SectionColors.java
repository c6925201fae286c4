/*
 * Pairs a section's divider colour, packed as a long, with the material3 colour-scheme key token
 * for its content; both fields are final and set once.
 */
package material;

/** Written from ComposeSwitchLambda.kt kind 6: a section's divider colour (packed) and its content colour token. */
public final class SectionColors {
    public final long dividerColor;
    public final androidx.compose.material3.tokens.ColorSchemeKeyTokens contentColorToken;

    public SectionColors(long dividerColor, androidx.compose.material3.tokens.ColorSchemeKeyTokens contentColorToken) {
        this.dividerColor = dividerColor;
        this.contentColorToken = contentColorToken;
    }
}
