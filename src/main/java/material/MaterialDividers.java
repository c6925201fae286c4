/*
 * Draws a HorizontalDivider through MaterialHelpers.materialDivider. For example, mask 6 keeps the
 * default thickness and colour and uses only the given modifier, or Modifier when that is null.
 */
package material;

/** Bridge: material.MaterialDividers.divider is material3's HorizontalDivider. */
public final class MaterialDividers {
    private MaterialDividers() {}

    /** HorizontalDivider(modifier, thickness, color): (thickness, changed, mask, color, composer, modifier) */
    public static void divider(float thickness, int changed, int mask, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        MaterialHelpers.materialDivider(thickness, mask, color, modifier, composer, 0);
    }
}
