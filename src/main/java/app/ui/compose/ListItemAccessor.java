/*
 * Function of an index that reads that element of the captured list and returns null; both kind
 * branches do the same lookup.
 */
package app.ui.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final List $data;
    public final int kind;

    public ListItemAccessor(int i, List list) {
        this.kind = i;
        this.$data = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // List.get throws on an index outside the list even though the result is
                // discarded.
                this.$data.get(((Number) obj).intValue());
                break;
            default:
                this.$data.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
