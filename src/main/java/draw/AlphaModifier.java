/*
 * Gives Java a static entry to Compose's alpha modifier, chained onto the modifier passed in.
 */
package draw;

/** Bridge: draw.AlphaModifier holds Modifier.alpha. */
public final class AlphaModifier {
    private AlphaModifier() {}

    /** Modifier.alpha */
    public static androidx.compose.ui.Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
