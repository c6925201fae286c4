/*
 * Function2 that replays ParticipantAvatarKt.InitialsAvatar with captured text, size, TextStyle
 * and start and end values, giving Compose a call it can invoke with any Composer.
 */
package app.chat.ui6;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitialsAvatarSlot implements Function2 {
    public final String text;
    public final float size;
    public final TextStyle style;
    public final long start;
    public final long end;

    /**
     * The last constructor argument is not kept; invoke always derives its flags from the constant
     * 1.
     */
    public InitialsAvatarSlot(String text, float size, TextStyle style, long start, long end, int unused) {

        this.text = text;
        this.size = size;
        this.style = style;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer realComposer = (Composer) composer;
        int realFlags = 1;
        realFlags = g1.r_2.y(realFlags);
        ParticipantAvatarKt.InitialsAvatar(text, size, style, start, end, realComposer, realFlags);
        return Unit.INSTANCE;
    }
}
