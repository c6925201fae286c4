/*
 * Draws a material3 IconButton by forwarding every argument to MaterialHelpers.materialIconButton.
 */
package material;

/** Bridge: material.IconButtons.iconButton is material3's IconButton. */
public final class IconButtons {
    private IconButtons() {}

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with the default mask */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Mask values are powers of two: 2 keeps the default modifier, 4 forces enabled = true, 8
        // uses iconButtonColors(), and 16 passes a null interaction source.
        MaterialHelpers.materialIconButton(onClick, modifier, enabled, colors, interactionSource, content, mask, composer, 0);
    }
}
