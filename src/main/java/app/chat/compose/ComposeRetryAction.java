/*
 * Renders an entry payload through EntryComposablesKt.renderEntryPayload from a MessageEntry, a
 * StreamingTextState and two callbacks. The four-argument constructor gives mode 0, a skippable
 * body that lets the composer skip and otherwise renders with changed 0. The five-argument
 * constructor gives mode 1, which always renders with a mask from r_2.updateChangedFlags(1).
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import app.attachment2.StreamingTextState;

import app.chat.model.MessageEntry;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders an entry payload.
//
// Fields:
//   scope          — MessageEntry
//   retryState     — StreamingTextState
//   two callbacks  — Function1

public final class ComposeRetryAction implements Function2 {
    public final int mode;
    public final MessageEntry scope;
    public final StreamingTextState retryState;
    public final Function1 onFirstCallback;
    public final Function1 onSecondCallback;

    /**
     * The mode argument is not read; this constructor always sets mode 1.
     */
    public ComposeRetryAction(
            MessageEntry scope,
            StreamingTextState retryState,
            Function1 onFirstCallback,
            Function1 onSecondCallback,
            int mode) {
        this.mode = 1;
        this.scope = scope;
        this.retryState = retryState;
        this.onFirstCallback = onFirstCallback;
        this.onSecondCallback = onSecondCallback;
    }

    public ComposeRetryAction(
            MessageEntry scope,
            StreamingTextState retryState,
            Function1 onFirstCallback,
            Function1 onSecondCallback) {
        this.mode = 0;
        this.scope = scope;
        this.retryState = retryState;
        this.onFirstCallback = onFirstCallback;
        this.onSecondCallback = onSecondCallback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            // Skipping is allowed when the low two bits of changed equal 2, for example changed 2
            // or 6. Changed 0 or 1 passes true as the first argument, so the body runs.
            case 0: {
                // Skippable body
                if (((Composer) composer).shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
                    EntryComposablesKt.renderEntryPayload(
                            scope, retryState, onFirstCallback, onSecondCallback, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Restart path with updated changed flags
                ((Integer) changed).getClass();
                // The incoming changed is only null-checked before this point; the mask depends on
                // the constant 1 alone.
                int adjusted = r_2.updateChangedFlags(1);
                EntryComposablesKt.renderEntryPayload(
                        scope, retryState, onFirstCallback, onSecondCallback, (Composer) composer, adjusted);
                return Unit.INSTANCE;
            }
        }
    }
}
