/*
 * Renders one lazy-list row. For an index it takes the ChatFeedEntry at that position of the
 * captured list and draws it with SearchComposables.SearchResultItem, passing along the captured
 * callback. It follows Compose's changed-flag convention so the row can be skipped.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import pq.p;

import feed.ChatFeedEntry;

import zp.c0_2;

public final class IndexedItemContent implements p {
    public final Function1 $data;
    public final List $index;

    public IndexedItemContent(List list, Function1 callback) {
        this.$index = list;
        this.$data = callback;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int i = 2;
        // Bits 2 and 4 record whether the item scope changed (4 means changed, 2 unchanged); the
        // next check does the same for the index with 32 and 16.
        if ((changed & 6) == 0) {
            if (composer.changed(items)) {
                i = 4;
            }
            changed |= i;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // shouldExecute gets false only when the flags masked with 147 equal 146; the low bit is
        // passed separately.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            ChatFeedEntry searchResult = (ChatFeedEntry) this.$index.get(index);
            composer.startReplaceGroup(305736552);
            SearchComposables.SearchResultItem(searchResult, this.$data, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return c0_2.a;
    }
}
