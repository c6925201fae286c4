/*
 * Re-invokes EntryComposablesKt.renderEntryContent with arguments captured at construction. These
 * are a modifier, a MessageEntry, its StreamingTextState, two Function1 callbacks, a Function0, an
 * attachment configuration, two booleans and a ComposableLambda. Each call ignores the incoming
 * changed value apart from a null check. It passes the mask from
 * r_2.updateChangedFlags(0x30000001), followed by a trailing 0.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import app.attachment2.StreamingTextState;

import app.chat.model.MessageEntry;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

// Restart lambda for EntryComposablesKt.renderEntryContent with fixed changed flags.

public final class ComposeHeaderAction implements Function2 {

    public final Modifier state;
    public final boolean enabled;
    public final boolean visible;
    public final ComposableLambda contentState;
    public final MessageEntry scope;
    public final StreamingTextState content;
    public final Function1 onFirstCallback;
    public final Function1 onSecondCallback;
    public final Function0 action;
    public final AttachmentConfiguration attachmentConfig;

    /**
     * port is not stored, so nothing passed here affects the mask used in invoke.
     */
    public ComposeHeaderAction(
            Modifier state,
            MessageEntry scope,
            StreamingTextState content,
            Function1 onFirstCallback,
            Function1 onSecondCallback,
            Function0 action,
            AttachmentConfiguration attachmentConfig,
            boolean enabled,
            boolean visible,
            ComposableLambda contentState,
            int port) {
        this.state = state;
        this.scope = scope;
        this.content = content;
        this.onFirstCallback = onFirstCallback;
        this.onSecondCallback = onSecondCallback;
        this.action = action;
        this.attachmentConfig = attachmentConfig;
        this.enabled = enabled;
        this.visible = visible;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object planId, Object changed) {
        // planId is the Composer handed on to the render call.
        Composer c = (Composer) planId;
        ((Integer) changed).getClass();
        // The input is a constant, so this mask is the same on every call.
        int newChanged = r_2.updateChangedFlags(0x30000001);
        // contentState is passed through a Function2 cast, and the final 0 follows the mask as the
        // last argument.
        EntryComposablesKt.renderEntryContent(
                state,
                scope,
                content,
                onFirstCallback,
                onSecondCallback,
                action,
                attachmentConfig,
                enabled,
                visible,
                (kotlin.jvm.functions.Function2) contentState,
                c,
                newChanged, 0);
        return Unit.INSTANCE;
    }
}
