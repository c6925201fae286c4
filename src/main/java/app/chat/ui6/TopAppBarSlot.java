/*
 * Function2 that replays WidgetsKt.topAppBar with a captured label, action, ImageVector, two
 * Function5 lambdas and a long, giving Compose a call it can restart with a new Composer.
 */
package app.chat.ui6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarSlot implements Function2 {
    public final String label;
    public final Function0 action;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function5 onClick;
    public final long duration;
    public final kotlin.jvm.functions.Function5 colors;
    public final int flags;
    public final int modifier;

    public TopAppBarSlot(String label, Function0 action, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function5 onClick, long duration,
                         kotlin.jvm.functions.Function5 colors, int flags, int modifier) {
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
        Composer realComposer = (Composer) composer;
        // The low bit of the stored flags is forced on before g1.r_2.y, and modifier is passed
        // unchanged last; the changed argument is not read.
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        WidgetsKt.topAppBar(label, action, icon, onClick, duration, colors, realComposer, realFlags, modifier);
        return Unit.INSTANCE;
    }
}
