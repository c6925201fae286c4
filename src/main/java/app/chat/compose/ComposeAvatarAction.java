/*
 * Draws the sender avatar of a MessageEntry through ParticipantAvatarKt.ParticipantAvatar, using
 * the sender name from MessageFormats and the sender's role type. When the composer allows a skip,
 * it jumps to the group end instead.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import app.chat.ui6.ParticipantAvatarKt;

import app.chat.model.MessageEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.MessageFormats;

// Composable lambda that renders the sender's avatar of a message entry.

public final class ComposeAvatarAction implements Function2 {
    public final MessageEntry scope;
    public final boolean selected;
    public final boolean enabled;

    /**
     * The isDisabled argument is stored in the selected field, which invoke negates.
     */
    public ComposeAvatarAction(MessageEntry scope, boolean isDisabled, boolean enabled) {
        this.scope = scope;
        this.selected = isDisabled;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Low bits of changed equal to 2 allow the skip; any other low-bit value draws the avatar.
        // The visibility argument is true only for selected false and enabled true. For example,
        // selected true gives false whatever enabled is.
        if (((Composer) composer).shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            // Avatar shown only when enabled and not selected
            ParticipantAvatarKt.ParticipantAvatar(
                    MessageFormats.senderName(scope),
                    scope.content.getSender().getRoleType(),
                    !selected && enabled,
                    0.0f,
                    null,
                    0L,
                    0L,
                    (Composer) composer,
                    0,
                    120);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
