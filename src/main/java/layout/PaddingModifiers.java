/*
 * Two withPadding overloads add padding to a modifier. The float form turns the value into dp on
 * every side through LayoutHelpers.paddingAll, and the PaddingValues form calls PaddingKt.padding
 * directly.
 */
package layout;

/** Bridge: layout.PaddingModifiers holds padding modifiers. */
public final class PaddingModifiers {
    private PaddingModifiers() {}

    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier withPadding(androidx.compose.ui.Modifier modifier, float all) {
        return LayoutHelpers.paddingAll(modifier, all);
    }
    /** Modifier.padding(paddingValues) */
    public static androidx.compose.ui.Modifier withPadding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }
}
