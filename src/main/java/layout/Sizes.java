/*
 * Static size modifiers for Java. fillHeight, fillMaxWidth and fillWidth pass a fraction to
 * SizeKt, while height, size and width turn a float into dp through LayoutHelpers. Each returns a
 * new modifier chained after the one passed in.
 */
package layout;

/** Bridge: layout.Sizes holds the size modifiers. */
public final class Sizes {
    private Sizes() {}

    /** Modifier.fillMaxHeight(fraction) */
    public static androidx.compose.ui.Modifier fillHeight(androidx.compose.ui.Modifier modifier, float fraction) {
        // The fraction scales the maximum height constraint: 0.5f with an 800-pixel maximum gives
        // a height of 400 pixels.
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, fraction);
    }
    /** Modifier.fillMaxWidth(fraction) */
    public static androidx.compose.ui.Modifier fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }
    /** Modifier.fillMaxWidth(fraction) */
    public static androidx.compose.ui.Modifier fillWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        // fillWidth is the same call as fillMaxWidth.
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }
    /** Modifier.height(dp) */
    public static androidx.compose.ui.Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return LayoutHelpers.height(modifier, height);
    }
    /** Modifier.size(dp) */
    public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        return LayoutHelpers.size(modifier, size);
    }
    /** Modifier.width(dp) */
    public static androidx.compose.ui.Modifier width(androidx.compose.ui.Modifier modifier, float width) {
        return LayoutHelpers.width(modifier, width);
    }
}
