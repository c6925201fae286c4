/*
 * Gives packed-Long access to material3 button colour defaults and to the filled button's content
 * padding. The padding is read once, when the class is initialised.
 */
package material;

/** Bridge: material.ButtonStyles holds material3's ButtonDefaults (content padding, colors). */
public final class ButtonStyles {
    private ButtonStyles() {}

    /** ButtonDefaults.ContentPadding */
    public static final androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    /** ButtonDefaults.textButtonColors(containerColor, contentColor) with the default mask */
    public static androidx.compose.material3.ButtonColors textColors(long container, long content, androidx.compose.runtime.Composer composer, int mask) {
        // The caller's mask is OR-ed with 12, so the disabled colours always keep the
        // textButtonColors() defaults whatever bits the caller sets.
        return MaterialHelpers.materialButtonColors(true, container, content, 0L, 0L, mask | 12, composer, 0);
    }
    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) with the default mask */
    public static androidx.compose.material3.ButtonColors filledColors(long container, long content, long disabledContainer, long disabledContent, androidx.compose.runtime.Composer composer, int mask) {
        // Unlike textColors, the mask is passed as is: mask 0 uses all four given colours and mask
        // 15 uses all four defaults.
        return MaterialHelpers.materialButtonColors(false, container, content, disabledContainer, disabledContent, mask, composer, 0);
    }
}
