/*
 * Composable content that, when enabled, draws one avatar for a participant based on its role:
 * ordinal 0 and any ordinal above 2 show InitialsAvatar, 1 shows BotAvatar and 2 shows UserAvatar.
 * Each branch opens its own replace group with a distinct key, so switching role swaps the emitted
 * group instead of reusing the previous avatar's slots. When disabled it opens an empty group, and
 * when the composer allows skipping it jumps to the group end.
 */
package app.chat.ui6;

import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticipantAvatarContent implements Function2 {
    public final boolean enabled;
    public final ParticipantRoleType roleType;
    public final String label;
    public final float weight;
    public final TextStyle style;
    public final long start;
    public final long end;

    public ParticipantAvatarContent(boolean enabled, ParticipantRoleType roleType, String label, float weight, TextStyle style, long start, long end) {
        this.enabled = enabled;
        this.roleType = roleType;
        this.label = label;
        this.weight = weight;
        this.style = style;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer realComposer = (Composer) composer;
        int realChanged = (Integer) changed;
        // With changed = 2 the low two bits equal 2, so shouldExecute sees false and may skip to
        // the else branch; any other value of those bits forces execution.
        if (realComposer.shouldExecute((realChanged & 3) != 2, realChanged & 1)) {
            if (enabled) {
                // An outer group is opened in both arms of the if, so the single endReplaceGroup
                // after them always balances it.
                realComposer.startReplaceGroup(-1970413029);
                // The avatar kind is picked by the role's ordinal
                int roleIndex = roleType.ordinal();

                String label = this.label;
                float weight = this.weight;
                TextStyle style = this.style;
                long start = this.start;
                long end = this.end;

                // Every case closes its own inner group before break, keeping start and end calls
                // paired.
                switch (roleIndex) {
                    case 0:
                        realComposer.startReplaceGroup(1737555251);
                        ParticipantAvatarKt.InitialsAvatar(label, weight, style, start, end, realComposer, 0);
                        realComposer.endReplaceGroup();
                        break;
                    case 1:
                        realComposer.startReplaceGroup(1737558948);
                        ParticipantAvatarKt.BotAvatar(weight, start, end, realComposer, 0);
                        realComposer.endReplaceGroup();
                        break;
                    case 2:
                        realComposer.startReplaceGroup(1737562180);
                        ParticipantAvatarKt.UserAvatar(weight, start, end, realComposer, 0);
                        realComposer.endReplaceGroup();
                        break;
                    default:
                        realComposer.startReplaceGroup(1737564691);
                        ParticipantAvatarKt.InitialsAvatar(label, weight, style, start, end, realComposer, 0);
                        realComposer.endReplaceGroup();
                        break;
                }
            } else {
                realComposer.startReplaceGroup(-1972695373);
            }
            realComposer.endReplaceGroup();
        } else {
            realComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
