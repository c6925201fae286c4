/*
 * Renders a message with its attachment configuration through ChatFeedKt.renderMessage, passing a
 * scope, the configuration, an EntryFocusState and six callbacks. The constructor used picks the
 * path. Mode 0 holds a MutableState and reads its current value only when the composer lets the
 * body run. Mode 1 holds an EntryFocusState that was already read and always re-renders with a
 * mask from r_2.updateChangedFlags(1). The shared state field therefore changes type with mode,
 * and invoke casts it to match.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import app.attachment2.EntryFocusState;

import androidx.compose.runtime.State;
import g1.r_2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import session.BatchRequest;

// Composable lambda that renders a message with its attachment configuration.
// Mode 0 reads the focus state from a state holder, mode 1 uses a captured value.

public final class ComposeAttachmentAction implements Function2 {

    // --- Mode 0: focus state read from a state holder ---

    public ComposeAttachmentAction(
            BatchRequest scope,
            AttachmentConfiguration attachmentConfig,
            Function1 onFirstCallback,
            Function1 onSecondCallback,
            Function1 onThirdCallback,
            Function1 onFourthCallback,
            Function1 onFifthCallback,
            Function1 onSixthCallback,
            androidx.compose.runtime.MutableState state) {
        // Here the state holder is the last argument, but in the mode 1 constructor the focus
        // value is the third; both end up in the same state field.
        this.mode = 0;
        this.scope = scope;
        this.attachmentConfig = attachmentConfig;
        this.onFirstCallback = onFirstCallback;
        this.onSecondCallback = onSecondCallback;
        this.onThirdCallback = onThirdCallback;
        this.onFourthCallback = onFourthCallback;
        this.onFifthCallback = onFifthCallback;
        this.onSixthCallback = onSixthCallback;
        this.state = state;
    }


    // --- Mode 1: restart with a captured focus state ---

    public ComposeAttachmentAction(
            BatchRequest scope,
            AttachmentConfiguration attachmentConfig,
            EntryFocusState state,
            Function1 onFirstCallback,
            Function1 onSecondCallback,
            Function1 onThirdCallback,
            Function1 onFourthCallback,
            Function1 onFifthCallback,
            Function1 onSixthCallback,
            int modeForBridge) {
        // modeForBridge is not read; this constructor always sets mode 1.
        this.mode = 1;
        this.scope = scope;
        this.attachmentConfig = attachmentConfig;
        this.state = state;
        this.onFirstCallback = onFirstCallback;
        this.onSecondCallback = onSecondCallback;
        this.onThirdCallback = onThirdCallback;
        this.onFourthCallback = onFourthCallback;
        this.onFifthCallback = onFifthCallback;
        this.onSixthCallback = onSixthCallback;
    }

    // Fields
    public final int mode;
    public final BatchRequest scope;
    public final AttachmentConfiguration attachmentConfig;
    public final Function1 onFirstCallback;
    public final Function1 onSecondCallback;
    public final Function1 onThirdCallback;
    public final Function1 onFourthCallback;
    public final Function1 onFifthCallback;
    public final Function1 onSixthCallback;
    /**
     * Typed Object so that one field serves both modes. A mode 0 instance whose state is not a
     * MutableState fails with ClassCastException in invoke, and so does a mode 1 instance whose
     * state is not an EntryFocusState.
     */
    public final Object state; // state holder in mode 0, EntryFocusState in mode 1

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.State stateHolder = (androidx.compose.runtime.MutableState) state;
                Composer c = (Composer) composer;
                int chg = (Integer) changed;
                // When the low two bits of changed equal 2 (for example changed 2 or 6), the
                // composer may skip, and the group is closed with skipToGroupEnd. Otherwise the
                // state is read and the message is drawn with changed 0.
                if (c.shouldExecute((chg & 3) != 2, chg & 1)) {
                    // The read happens inside the running body, so the focus value is the holder's
                    // value at this composition, not one captured at construction.
                    EntryFocusState available = (EntryFocusState) stateHolder.getValue();
                    ChatFeedKt.renderMessage(scope, attachmentConfig, available,
                        onFirstCallback, onSecondCallback, onThirdCallback,
                        onFourthCallback, onFifthCallback, onSixthCallback, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Restart path: captured state, updated changed flags
                EntryFocusState available = (EntryFocusState) state;
                Composer c = (Composer) composer;
                Integer chg = (Integer) changed;
                // Throws NullPointerException on a null changed; the number plays no further part,
                // since the mask depends only on the constant 1.
                chg.getClass();
                int mask = r_2.updateChangedFlags(1);
                ChatFeedKt.renderMessage(scope, attachmentConfig, available,
                    onFirstCallback, onSecondCallback, onThirdCallback,
                    onFourthCallback, onFifthCallback, onSixthCallback, c, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
