/*
 * Holds one static Compose composition local whose default comes from a ServiceFactory built with
 * 7; a read with no enclosing provider gets that default.
 */
package providers;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import request2.ServiceFactory;

/**
 * Written from request2.ServiceFactory index 7's call, which reads ProviderHolderB.local: a static composition local whose
 * default is that index's value (null), built as app.theme.DimensionDefaults builds its local (plain guess).
 */
public final class ProviderHolderB {
    /**
     * A static local does not track its readers, so providing a new value recomposes all of the
     * provided content.
     */
    public static final ProvidableCompositionLocal local =
            CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory(7));

    private ProviderHolderB() {
    }
}
