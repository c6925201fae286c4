/*
 * Returns the material3 Typography currently provided to the composition, read through the
 * composer passed in, so it must be called while that composer is composing.
 */
package material;

/** Bridge: material.MaterialTypography.current is MaterialTheme.typography. */
public final class MaterialTypography {
    private MaterialTypography() {}

    /** MaterialTheme.typography */
    public static androidx.compose.material3.Typography current(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
