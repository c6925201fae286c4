/*
 * Publishes the library's ColumnScope singleton as INSTANCE, so Java code can call ColumnScope
 * extension functions on it.
 */
package layout;

/** Bridge: layout.ColumnScopeInstance is ColumnScopeInstance. */
public final class ColumnScopeInstance {
    private ColumnScopeInstance() {}

    public static final androidx.compose.foundation.layout.ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
