/*
 * Function2 that redraws WidgetsKt.horizontalDivider from a captured Modifier and two long values.
 */
package app.chat.ui6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalDividerSlot implements Function2 {
    public final androidx.compose.ui.Modifier accountId;
    public final long width;
    public final long height;
    public final int flags;

    public HorizontalDividerSlot(androidx.compose.ui.Modifier accountId, long width, long height, int unused, int flags) {

        this.accountId = accountId;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer realComposer = (Composer) composer;
        // A fixed base of 1 goes through g1.r_2.y, and the stored flags value is passed as the
        // final argument, the slot other wrappers fill with modifier.
        int realFlags = 1;
        realFlags = g1.r_2.y(realFlags);
        WidgetsKt.horizontalDivider(accountId, width, height, realComposer, realFlags, flags);
        return Unit.INSTANCE;
    }
}
