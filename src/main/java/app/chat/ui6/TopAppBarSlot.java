package app.chat.ui6;

import g1.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call that re-runs topAppBar with the captured arguments.
 */
public final class TopAppBarSlot implements Function2 {
    public final String label;
    public final Function0 action;
    public final i2.b_2 icon;
    public final pq.p onClick;
    public final long duration;
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    public final int flags;
    public final int modifier;

    public TopAppBarSlot(String label, Function0 action, i2.b_2 icon, pq.p onClick, long duration,
                         androidx.compose.runtime.internal.ComposableLambda colors, int flags, int modifier) {
        this.label = label;
        this.action = action;
        this.icon = icon;
        this.onClick = onClick;
        this.duration = duration;
        this.colors = colors;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        g0_2 realComposer = (g0_2) composer;
        // Bit 0 is forced on; modifier passes through unchanged.
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        WidgetsKt.topAppBar(label, action, icon, onClick, duration, colors, realComposer, realFlags, modifier);
        return Unit.INSTANCE;
    }
}
