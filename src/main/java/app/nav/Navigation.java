/*
 * Holds one composition local, created at class load with structural equality and ValueFactory(5)
 * as the source of its default value.
 */
package app.nav;

import app.factory.ValueFactory;

public abstract class Navigation {
    public static final androidx.compose.runtime.ProvidableCompositionLocal local;

    static {
        ValueFactory factory = new ValueFactory(5);
        local = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }
}
