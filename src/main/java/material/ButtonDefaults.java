/*
 * Provides material3 button colours from packed Long arguments by passing each call to
 * MaterialHelpers.materialButtonColors.
 */
package material;

/** Bridge: material.ButtonDefaults holds material3's ButtonDefaults color functions. */
public final class ButtonDefaults {
    private ButtonDefaults() {}

    /** The ButtonDefaults object itself (ButtonDefaults.INSTANCE), loaded before its member calls. */
    public static final androidx.compose.material3.ButtonDefaults a = androidx.compose.material3.ButtonDefaults.INSTANCE;

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static androidx.compose.material3.ButtonColors b(long container, long content, long disabledContainer, long disabledContent, androidx.compose.runtime.Composer composer, int changed) {
        // Mask 0 keeps none of the defaults, so all four packed colours are used as given.
        return MaterialHelpers.materialButtonColors(false, container, content, disabledContainer, disabledContent, 0, composer, 0);
    }
    /** ButtonDefaults.textButtonColors(containerColor, contentColor) with the default mask */
    public static androidx.compose.material3.ButtonColors e(long container, long content, androidx.compose.runtime.Composer composer, int mask) {
        // OR-ing with 12 sets bits 2 and 3, so the disabled colours always come from
        // textButtonColors(). For example, mask 1 becomes 13, which also keeps the default
        // container colour.
        return MaterialHelpers.materialButtonColors(true, container, content, 0L, 0L, mask | 12, composer, 0);
    }
}
