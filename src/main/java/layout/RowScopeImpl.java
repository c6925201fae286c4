/*
 * Exposes the library's RowScope singleton as INSTANCE; Names.kt uses it to build weight modifiers
 * outside a Row.
 */
package layout;

/** Bridge: layout.RowScopeImpl is RowScopeInstance. */
public final class RowScopeImpl {
    private RowScopeImpl() {}

    public static final androidx.compose.foundation.layout.RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
