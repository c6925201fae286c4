/*
 * Function2 that replays a WidgetsKt.chatFeedTopAppBar call with the captured action, ImageVector,
 * two Function5 lambdas and a long, so Compose can re-invoke it with a new Composer.
 */
package app.chat.ui6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatFeedTopAppBarSlot implements Function2 {
    public final Function0 action;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function5 onClick;
    public final long duration;
    /**
     * onClick and colors are both Function5 values; they go third and fifth to chatFeedTopAppBar.
     */
    public final kotlin.jvm.functions.Function5 colors;
    public final int flags;
    public final int modifier;

    public ChatFeedTopAppBarSlot(Function0 action, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function5 onClick, long duration,
                                   kotlin.jvm.functions.Function5 colors, int flags, int modifier) {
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
        // The stored flags get their low bit set before g1.r_2.y, while modifier goes through
        // unchanged as the last argument.
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        WidgetsKt.chatFeedTopAppBar(action, icon, onClick, duration, colors, realComposer, realFlags, modifier);
        return Unit.INSTANCE;
    }
}
