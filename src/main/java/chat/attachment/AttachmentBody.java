/*
 * Captures the chat state, attachment configuration, a content slot, three callbacks, a list and
 * two int flag values, so that a later invoke with a Composer can call
 * ChatAttachmentsKt.AttachmentComposer. invoke copies every field into a local and forwards them
 * in the constructor's order, inserting the composer after the list.
 */
package chat.attachment;

import app.chat.screen.ChatState;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import lang.UnitValue;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class AttachmentBody implements Function2 {
    public final ChatState viewModel;
    public final AttachmentConfiguration config;
    public final Function2 content;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final Function1 onSubmit;
    public final List items;
    public final int flags;
    public final int extraFlags;

    public AttachmentBody(ChatState chatState, AttachmentConfiguration attachmentConfiguration, Function2 slot, Function0 onAction, Function0 onCancel, Function1 onSubmit, List list, int flags, int extraFlags) {
        this.viewModel = chatState;
        this.config = attachmentConfiguration;
        this.content = slot;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.items = list;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ( (Number) changedArg).intValue();

        ChatState chatState = this.viewModel;
        AttachmentConfiguration attachmentConfiguration = this.config;
        Function2 slot = this.content;
        Function0 onAction = this.onAction;
        Function0 onCancel = this.onCancel;
        Function1 onSubmit = this.onSubmit;
        List list = this.items;
        // Only flags is adjusted: its low bit is set before updateFlags, so flags 0 becomes
        // updateFlags(1) and flags 6 becomes updateFlags(7).
        int compositionKey = ComposeRuntimeKt.updateFlags(this.flags | 1);
        // extraFlags is forwarded untouched as the final argument.
        int forceRecompose = this.extraFlags;

        // onAction and onCancel are both Function0, so swapping them would still compile; keep
        // their positions aligned with AttachmentComposer's parameters.
        ChatAttachmentsKt.AttachmentComposer(chatState, attachmentConfiguration, slot, onAction, onCancel, onSubmit, list, composer, compositionKey, forceRecompose);
        return UnitValue.INSTANCE;
    }
}
