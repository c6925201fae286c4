/*
 * Function2 that captures every argument of ParticipantAvatarKt.ParticipantAvatar except the
 * Composer and replays that call whenever Compose invokes it, so the avatar can be redrawn from
 * the same text, role, enabled flag, size, style and start and end values.
 */
package app.chat.ui6;

import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticipantAvatarSlot implements Function2 {
    public final String text;
    public final ParticipantRoleType roleType;
    public final boolean enabled;
    public final float size;
    public final TextStyle style;
    public final long start;
    public final long end;
    public final int flags;
    public final int modifier;

    public ParticipantAvatarSlot(String text, ParticipantRoleType roleType, boolean enabled, float size, TextStyle style, long start,
                                 long end, int flags, int modifier) {
        this.text = text;
        this.roleType = roleType;
        this.enabled = enabled;
        this.size = size;
        this.style = style;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer realComposer = (Composer) composer;
        // The stored flags get their low bit set before g1.r_2.y; modifier is forwarded unchanged
        // in last position, and the changed argument is never read.
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        ParticipantAvatarKt.ParticipantAvatar(text, roleType, enabled, size, style, start, end, realComposer, realFlags, modifier);
        return Unit.INSTANCE;
    }
}
