/*
 * Holds one static composition local, whose default is ServiceFactory(15)'s value when nothing
 * provides it. Because the local is static, a newly provided value recomposes all the provided
 * content, not just its readers.
 */
package policy;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import request2.ServiceFactory;

/**
 * Written from request2.ServiceFactory index 15's call, which reads PolicyHolder.local: a static composition local whose
 * default is that index's value (null), built as app.theme.DimensionDefaults builds its local (plain guess).
 */
public final class PolicyHolder {
    public static final ProvidableCompositionLocal local =
            CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory(15));

    private PolicyHolder() {
    }
}
