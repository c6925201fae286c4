/*
 * Draws a filled material3 Button through MaterialHelpers.materialButton; the leading false
 * selects Button over TextButton.
 */
package material;

/** Bridge: material.ButtonKt.q is material3's Button. */
public final class ButtonKt {
    private ButtonKt() {}

    /** Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) with the default mask of Button */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void q(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // No border is passed, and mask goes through unchanged: bit 1 keeps the default modifier,
        // bit 5 buttonElevation(), and bit 7 ContentPadding.
        MaterialHelpers.materialButton(false, onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, content, mask, composer, 0, 0);
    }
}
