/*
 * Reaches Compose's layoutId from Java in both directions: tagging a modifier with an id, and
 * reading that id back from a measurable in a measure policy.
 */
package measure;

/** Bridge: measure.LayoutIds holds layoutId. */
public final class LayoutIds {
    private LayoutIds() {}

    /** Measurable.layoutId */
    public static Object idOf(androidx.compose.ui.layout.Measurable measurable) {
        // Null when the measurable's modifier chain carries no layoutId.
        return androidx.compose.ui.layout.LayoutIdKt.getLayoutId(measurable);
    }
    /** Modifier.layoutId(id) */
    public static androidx.compose.ui.Modifier withId(androidx.compose.ui.Modifier modifier, Object layoutId) {
        // The id element is added after the given modifier, which itself stays unchanged.
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(modifier, layoutId);
    }
}
