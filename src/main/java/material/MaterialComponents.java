package material;

/** Bridge: material.MaterialComponents.divider is material3's HorizontalDivider. */
public final class MaterialComponents {
    private MaterialComponents() {}

    /** HorizontalDivider(modifier, thickness, color): (thickness, changed, mask, color, composer, modifier) */
    public static void divider(float thickness, int changed, int mask, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        MaterialHelpers.materialDivider(thickness, mask, color, modifier, composer, 0);
    }
}
