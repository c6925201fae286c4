/*
 * Draws material3 text and filled buttons through MaterialHelpers.materialButton, whose first
 * argument picks TextButton (true) or Button (false). Mask bits keep defaults: 1 modifier, 2
 * enabled, 3 shape, 4 colors, 5 elevation, 6 border, 7 contentPadding.
 */
package material;

/** Bridge: material.Buttons holds material3's TextButton and Button. */
public final class Buttons {
    private Buttons() {}

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) with the default mask of TextButton */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // textButton passes a null border, so no border is drawn. With bit 5 clear the given
        // elevation is used, and a null elevation means none.
        MaterialHelpers.materialButton(true, onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, content, mask, composer, 0, 0);
    }
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) with the default mask of Button */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Only button forwards a border. With bit 5 set it gets buttonElevation(), where
        // textButton gets no elevation.
        MaterialHelpers.materialButton(false, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, mask, composer, 0, 0);
    }
}
