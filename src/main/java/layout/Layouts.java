/*
 * Java helpers for padding and Spacer. Padding by a float goes through LayoutHelpers.paddingAll,
 * padding by PaddingValues calls PaddingKt directly, and symmetricPadding applies paddingHV's mask
 * rule, where bit 1 zeroes horizontal and bit 2 zeroes vertical. spacer must run during
 * composition and passes 0 as changed.
 */
package layout;

/** Bridge: layout.Layouts holds layout modifiers and Spacer. */
public final class Layouts {
    private Layouts() {}

    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        return LayoutHelpers.paddingAll(modifier, all);
    }
    /** Modifier.padding(paddingValues) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }
    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
    /** Modifier.padding(horizontal, vertical) with default mask */
    public static androidx.compose.ui.Modifier symmetricPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutHelpers.paddingHV(modifier, horizontal, vertical, mask);
    }
}
