/*
 * Size modifiers for Java. fillWidth takes a fraction, minSize sets minimums subject to a mask,
 * and both size overloads turn floats into dp through LayoutHelpers.
 */
package layout;

/** Bridge: layout.Sizing holds the size modifiers. */
public final class Sizing {
    private Sizing() {}

    /** Modifier.fillMaxWidth(fraction) */
    public static androidx.compose.ui.Modifier fillWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }
    /** Modifier.defaultMinSize(minWidth, minHeight) with default mask */
    public static androidx.compose.ui.Modifier minSize(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask) {
        // Mask bit 1 leaves the width minimum unspecified, and bit 2 does the same for height.
        // defaultMinSize applies only when the incoming constraints carry no minimum of their own.
        return LayoutHelpers.defaultMinSize(modifier, minWidth, minHeight, mask);
    }
    /** Modifier.size(width, height) */
    public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, float width, float height) {
        return LayoutHelpers.size(modifier, width, height);
    }
    /** Modifier.size(dp) */
    public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        return LayoutHelpers.size(modifier, size);
    }
}
