/*
 * Forwards a divider and a column panel to their Kotlin composables in MaterialHelpers and Panels.
 */
package material;

/** Bridge: material.MaterialComponents.divider is material3's HorizontalDivider. */
public final class MaterialComponents {
    private MaterialComponents() {}

    /** HorizontalDivider(modifier, thickness, color): (thickness, changed, mask, color, composer, modifier) */
    public static void divider(float thickness, int changed, int mask, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // The mask values here are 1 modifier, 2 thickness and 4 color. Thickness is a raw dp
        // number, so 1f draws a 1.dp line.
        MaterialHelpers.materialDivider(thickness, mask, color, modifier, composer, 0);
    }

    /** The panel ComposeSwitchLambda kind 7 restarts: its content in a column (Panels.panel). */
    public static void panel(PanelState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> content, androidx.compose.runtime.Composer composer, int changed) {
        // Passes straight through; the content receives the Column's scope, the composer and 0.
        Panels.panel(state, modifier, content, composer, changed);
    }
}
