/*
 * Function2 that draws a participant avatar through ParticipantAvatarKt, picking UserAvatar when
 * mode is 0 and BotAvatar for any other mode, both with the captured size and the start and end
 * values.
 */
package app.chat.ui6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BotOrUserAvatarSlot implements Function2 {
    public final int mode;
    public final float size;
    public final long start;
    public final long end;


    public BotOrUserAvatarSlot(float size, long start, long end, int unused, int mode) {
        this.mode = mode;
        this.size = size;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                Composer realComposer = (Composer) composer;
                // Both branches pass a fixed base of 1 through g1.r_2.y instead of a stored flags
                // value, and neither reads the changed argument.
                int realFlags = 1;
                realFlags = g1.r_2.y(realFlags);
                ParticipantAvatarKt.UserAvatar(size, start, end, realComposer, realFlags);
                break;
            default:
                realComposer = (Composer) composer;
                realFlags = 1;
                realFlags = g1.r_2.y(realFlags);
                ParticipantAvatarKt.BotAvatar(size, start, end, realComposer, realFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
