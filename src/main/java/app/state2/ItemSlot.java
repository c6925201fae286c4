/*
 * Pairs a RecomposeScopeImpl with an index and a value; the node is fixed, while the index and
 * value can be reassigned.
 */
package app.state2;

public final class ItemSlot {
    public final androidx.compose.runtime.RecomposeScopeImpl node;
    public int index;
    public Object value;

    public ItemSlot(
            androidx.compose.runtime.RecomposeScopeImpl node,
            int index,
            Object value
    ) {
        this.node = node;
        this.index = index;
        this.value = value;
    }
}
