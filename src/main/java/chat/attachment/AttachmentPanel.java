/*
 * Stores the arguments of a ChatAttachmentsKt.AttachmentArea call: two booleans, the attachment
 * configuration, a content slot, a click callback, a list and a change callback. It makes that
 * call with them each time it is invoked with a Composer, placing the composer and the two flag
 * values last.
 */
package chat.attachment;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import lang.UnitValue;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class AttachmentPanel implements Function2 {
    public final boolean enabled;
    public final boolean collapsible;
    public final AttachmentConfiguration config;
    public final Function2 content;
    public final Function0 onClick;
    public final List items;
    public final Function1 onChange;
    public final int flags;
    public final int extraFlags;

    public AttachmentPanel(boolean enabled, boolean collapsible, AttachmentConfiguration attachmentConfiguration, Function2 slot, Function0 onClick, List list, Function1 onChange, int flags, int extraFlags) {
        this.enabled = enabled;
        this.collapsible = collapsible;
        this.config = attachmentConfiguration;
        this.content = slot;
        this.onClick = onClick;
        this.items = list;
        this.onChange = onChange;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ( (Number) changedArg).intValue();

        boolean enabled = this.enabled;
        boolean collapsible = this.collapsible;
        AttachmentConfiguration config = this.config;
        Function2 content = this.content;
        Function0 onClick = this.onClick;
        List items = this.items;
        Function1 onChange = this.onChange;
        // flags is the only value adjusted: its low bit is set before updateFlags, for example 2
        // becomes 3, while extraFlags is passed as is.
        int compositionKey = ComposeRuntimeKt.updateFlags(this.flags | 1);
        int forceRecompose = this.extraFlags;

        // enabled and collapsible share the boolean type, so only their position tells
        // AttachmentArea which is which.
        ChatAttachmentsKt.AttachmentArea(enabled, collapsible, config, content, onClick, items, onChange, composer, compositionKey, forceRecompose);
        return UnitValue.INSTANCE;
    }
}
