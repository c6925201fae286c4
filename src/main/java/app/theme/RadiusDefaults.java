/*
 * Holds the shared Radius, eleven steps rising from 0 to 999, and a static composition local whose
 * default factory, DefaultsProvider(2), returns that same instance.
 */
package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class RadiusDefaults {
    public static final Radius radii;

    public static final ProvidableCompositionLocal radiiLocal;

    static {
        radii = new Radius(0, 2, 4, 6, 8, 10, 12, 16, 24, 32, 999);
        DefaultsProvider defaultsProvider = new DefaultsProvider(2);
        radiiLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultsProvider);
    }
}
