/*
 * Declares a static composition local whose default factory, DefaultsProvider(1), yields
 * EmptyHolder.instance.
 */
package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class EmptyDefaults {
    public static final ProvidableCompositionLocal emptyLocal;

    static {
        DefaultsProvider defaultsProvider = new DefaultsProvider(1);
        emptyLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultsProvider);
    }
}
