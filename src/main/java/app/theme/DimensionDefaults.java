/*
 * Holds the shared Dimensions and a static composition local whose default factory is
 * LocalDefaultFactory(29). The spacings run from 0 to 20 in steps of 4, as ints widened to float.
 */
package app.theme;

import providers.LocalDefaultFactory;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DimensionDefaults {
    public static final Dimensions dimensions;

    public static final ProvidableCompositionLocal dimensionsLocal;

    static {
        dimensions = new Dimensions(0, 4, 8, 12, 16, 20);
        LocalDefaultFactory factory = new LocalDefaultFactory(29);
        dimensionsLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
