/*
 * Compose function object that, on each call with a Composer, passes the two captured ints and
 * that composer to SearchComposables.showTitleAndSubtitle.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import g1.r_2;

import kotlin.jvm.functions.Function2;

import zp.c0_2;

public final class IndexedContentLambda implements Function2 {
    public final int $data;
    public final int $index;

    public IndexedContentLambda(int data, int index, int changed) {
        this.$data = data;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on come from r_2.y(1), not from the second argument.
        int changedFlags = r_2.y(1);
        SearchComposables.showTitleAndSubtitle(this.$data, this.$index, composer, changedFlags);
        return c0_2.a;
    }
}
