/*
 * Wraps a single AttachmentConfiguration for a deferred composable call chosen by branch: 0
 * renders ChatAttachmentsKt.AttachmentHint and any other value renders
 * AttachmentScreenKt.AttachmentScreen.
 */
package chat.attachment;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import kotlin.jvm.functions.Function2;

import lang.UnitValue;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import app.attachment.ui.AttachmentScreenKt;

public final class AttachmentHeader implements Function2 {
    public final int branch;
    public final AttachmentConfiguration config;

    public AttachmentHeader(AttachmentConfiguration attachmentConfiguration, int flags, int branch) {
        this.branch = branch;
        this.config = attachmentConfiguration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (branch) {
            case 0:
                // Both branches pass updateFlags(1), a fixed value that does not depend on any
                // constructor argument.
                ChatAttachmentsKt.AttachmentHint(this.config, composer, ComposeRuntimeKt.updateFlags(1));
                break;
            default:
                AttachmentScreenKt.AttachmentScreen(this.config, composer, ComposeRuntimeKt.updateFlags(1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
