/*
 * Computes one result from a list of items, choosing by the id fixed at construction. Id 0 gives
 * the element count and id 1 gives the summary of the first ListItem. Any other id returns a
 * sublist of items with empty edge entries left out.
 */
package app.auth;

import aq.q_2;
import aq.v_2;

import items.ListItem;

import java.util.ArrayList;

public final class ListQueryTask implements kotlin.jvm.functions.Function0 {
    public final int id;

    public final ArrayList items;

    public ListQueryTask(int id, ArrayList arrayList) {
        this.id = id;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ArrayList arrayList = this.items;
        switch (id) {
            case 0:
                return Integer.valueOf(arrayList.size());
            case 1:
                // Needs a non-empty list of ListItem objects, since get(0) throws on an empty
                // list.
                return ((ListItem) arrayList.get(0)).summary();
        }
        // An empty list returns v_2.a rather than a sublist.
        if (arrayList.isEmpty()) {
            return v_2.a;
        }
        // drop an empty first entry (when more follow) and an empty last entry
        int start = ((CharSequence) q_2.q0(arrayList)).length() == 0 && arrayList.size() > 1 ? 1 : 0;
        int end = yl.a_2.v(arrayList);
        if (((CharSequence) q_2.A0(arrayList)).length() != 0) {
            end++;
        }
        // subList returns a view backed by items, so later changes to the list show through it.
        return arrayList.subList(start, end);
    }
}
