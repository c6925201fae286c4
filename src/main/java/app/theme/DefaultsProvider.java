/*
 * Acts as the default-value factory for three theme composition locals: invoke returns the shared
 * Elevation for index 0, EmptyHolder.instance for 1 and the shared Radius otherwise.
 */
package app.theme;

import function.Action;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DefaultsProvider implements Action {
    public final int index;

    public DefaultsProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ElevationDefaults.elevations;
            case 1:
                {
                    // reading the field makes sure EmptyDefaults is initialized
                    ProvidableCompositionLocal local = EmptyDefaults.emptyLocal;
                    return EmptyHolder.instance;
                }
            // Any index other than 0 or 1 lands here, not only 2.
            default:
                return RadiusDefaults.radii;
        }
    }
}
