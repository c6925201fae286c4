/*
 * Reads the typography currently provided to the composition through the given composer, so the
 * call belongs inside composition; MaterialTheme.b reads typography through it.
 */
package material;

/** Bridge: material.Typographies reads the current material3 Typography. */
public final class Typographies {
    private Typographies() {}

    /** MaterialTheme.typography */
    public static androidx.compose.material3.Typography current(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
