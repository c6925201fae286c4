/*
 * Gives Java code static padding calls on a Modifier: the caller passes the modifier to extend and
 * gets back the extended chain. The overload is picked by the second argument's type:
 * PaddingValues gives separate insets per side, and a float gives one inset on all sides.
 */
package foundation;

/** Bridge: foundation.PaddingModifiers holds Modifier.padding. */
public final class PaddingModifiers {
    /**
     * The private constructor leaves the class as a holder of static calls only.
     */
    private PaddingModifiers() {}

    /** Modifier.padding(paddingValues) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        // PaddingKt.padding is the static form of the Modifier.padding extension that Java sees,
        // so the receiver arrives as the first argument.
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }
    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        // The float is passed unchanged to layout.LayoutHelpers.paddingAll, and its result is
        // returned as is.
        return layout.LayoutHelpers.paddingAll(modifier, all);
    }
}
