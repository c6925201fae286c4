/*
 * Exposes the composition local holding the current material3 ColorScheme and resolves a
 * colour-scheme token against that scheme.
 */
package material;

/** Bridge: material.ColorSchemes holds LocalColorScheme. */
public final class ColorSchemes {
    private ColorSchemes() {}

    /** LocalColorScheme */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> LOCAL_COLOR_SCHEME = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    /** The color of a ColorSchemeKeyTokens in the current MaterialTheme (ColorSchemeKt.getValue(token), packed) */
    public static long fromToken(androidx.compose.material3.tokens.ColorSchemeKeyTokens token, androidx.compose.runtime.Composer composer) {
        // Returns the colour packed in a long, the form in which the other helpers pass colours
        // around.
        return androidx.compose.material3.ColorSchemeKt.getValue(token, composer, 0);
    }
}
