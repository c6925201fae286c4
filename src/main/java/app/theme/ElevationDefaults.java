/*
 * Holds the shared Elevation of 2, 4 and 8 and a static composition local whose default factory,
 * DefaultsProvider(0), returns that same instance.
 */
package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ElevationDefaults {
    public static final Elevation elevations;

    public static final ProvidableCompositionLocal elevationsLocal;

    static {
        elevations = new Elevation(2, 4, 8);
        DefaultsProvider defaultsProvider = new DefaultsProvider(0);
        elevationsLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultsProvider);
    }
}
