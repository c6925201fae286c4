/*
 * Adds Compose's onPlaced callback to a modifier from Java, where the callback arrives as a raw
 * Function1.
 */
package measure;

/** Bridge: measure.PlacementModifiers holds Modifier.onPlaced. */
public final class PlacementModifiers {
    private PlacementModifiers() {}

    /** Modifier.onPlaced */
    public static androidx.compose.ui.Modifier onPlaced(androidx.compose.ui.Modifier modifier, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 onPlaced) {
        // The unchecked cast means the function must accept LayoutCoordinates; a mismatch only
        // fails when the callback runs after placement.
        return androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(modifier, (kotlin.jvm.functions.Function1<? super androidx.compose.ui.layout.LayoutCoordinates, kotlin.Unit>) onPlaced);
    }
}
