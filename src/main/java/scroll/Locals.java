/*
 * Provides one static composition local whose default is produced by a ServiceFactory built with
 * 20.
 */
package scroll;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import request2.ServiceFactory;

/**
 * Written from request2.ServiceFactory index 20's call, which reads Locals.local: a static composition local whose
 * default is that index's value (InsetsDefaults.instance), built as app.theme.DimensionDefaults builds its local (plain guess).
 */
public final class Locals {
    /**
     * staticCompositionLocalOf calls the factory for the default only when no provider sits above
     * the reader, and a changed provided value recomposes the whole provided subtree, not just the
     * readers.
     */
    public static final ProvidableCompositionLocal local =
            CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory(20));

    private Locals() {
    }
}
