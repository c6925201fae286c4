/*
 * Renders the quick replies of a MessageEntry, with a reply callback, through
 * EntryComposablesKt.renderQuickReplies. The three-argument constructor gives mode 0, which always
 * renders with a mask from r_2.updateChangedFlags(1). The two-argument constructor gives mode 1, a
 * skippable body.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import app.chat.model.MessageEntry;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the quick replies of a message entry.

public final class ComposeTextAction implements Function2 {
    public final int mode;
    public final MessageEntry entry;
    public final Function1 onReply;

    /**
     * The mode argument is not read; this constructor always sets mode 0, the path without a skip
     * check.
     */
    public ComposeTextAction(MessageEntry entry, Function1 onReply, int mode) {
        this.mode = 0;
        this.entry = entry;
        this.onReply = onReply;
    }

    public ComposeTextAction(MessageEntry entry, Function1 onReply) {
        this.mode = 1;
        this.entry = entry;
        this.onReply = onReply;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                // Restart path: recompose with updated changed flags.
                Composer c = (Composer) composer;
                Integer chg = (Integer) changed;
                chg.getClass(); // unboxing check
                int mask = r_2.updateChangedFlags(1);
                EntryComposablesKt.renderQuickReplies(entry, onReply, c, mask);
                return Unit.INSTANCE;
            }
            default: {
                // Skippable body.
                Composer c = (Composer) composer;
                int chg = (Integer) changed;
                // For changed 2 the low bits equal 2 and the composer may skip to the group end.
                // For changed 0 the replies render with changed 0.
                if (c.shouldExecute((chg & 3) != 2, chg & 1)) {
                    EntryComposablesKt.renderQuickReplies(entry, onReply, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
