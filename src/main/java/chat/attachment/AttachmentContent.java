/*
 * Holds the inputs of a ChatAttachmentsKt.AttachmentControls call: an enabled flag, an int limit,
 * a select callback, two one-argument callbacks, the attachment configuration and dialog
 * properties. It replays them when invoked with a Composer. The values are fixed at construction,
 * so each invoke renders with the same inputs.
 */
package chat.attachment;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import lang.UnitValue;

import androidx.compose.ui.window.DialogProperties;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class AttachmentContent implements Function2 {
    public final boolean enabled;
    public final int limit;
    public final Function0 onSelect;
    public final Function1 onDismiss;
    public final Function1 onRemove;
    public final AttachmentConfiguration config;
    /**
     * Holds the DialogProperties passed as the constructor's chatLayoutParams argument.
     */
    public final DialogProperties state;
    public final int flags;
    public final int extraFlags;

    public AttachmentContent(boolean enabled, int limit, Function0 onSelect, Function1 onDismiss, Function1 onRemove, AttachmentConfiguration attachmentConfiguration, DialogProperties chatLayoutParams, int flags, int extraFlags) {
        this.enabled = enabled;
        this.limit = limit;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRemove = onRemove;
        this.config = attachmentConfiguration;
        this.state = chatLayoutParams;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        boolean enabled = this.enabled;
        int limit = this.limit;
        Function0 onSelect = this.onSelect;
        Function1 onDismiss = this.onDismiss;
        Function1 onRemove = this.onRemove;
        AttachmentConfiguration config = this.config;
        DialogProperties state = this.state;
        // flags gets its low bit set before updateFlags, for example 2 becomes 3, while extraFlags
        // below passes through unchanged.
        int compositionKey = ComposeRuntimeKt.updateFlags(this.flags | 1);
        int forceRecompose = this.extraFlags;

        // onDismiss and onRemove are both Function1, so the compiler would accept them swapped;
        // their positions here must follow AttachmentControls.
        ChatAttachmentsKt.AttachmentControls(enabled, limit, onSelect, onDismiss, onRemove, config, state, composer, compositionKey, forceRecompose);
        return UnitValue.INSTANCE;
    }
}
