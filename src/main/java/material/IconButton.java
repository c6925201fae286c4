/*
 * Passes each call to MaterialHelpers.materialIcon, which picks the Icon overload by the image's
 * runtime type and treats any other object as a Painter.
 */
package material;

/** Bridge: material.IconButton.Icon is material3's Icon (ImageVector, Painter or ImageBitmap). */
public final class IconButton {
    private IconButton() {}

    /** Icon(image, contentDescription, modifier, tint) with the default mask */
    public static void Icon(Object image, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        MaterialHelpers.materialIcon(image, contentDescription, modifier, tint, mask, composer, 0);
    }
}
