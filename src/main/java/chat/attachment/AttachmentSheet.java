/*
 * Defers one of two button compositions built around an onClose callback and a dismissible flag.
 * The two-argument constructor sets branch 1; on invoke that branch reads the changed value to
 * decide whether to compose or skip, then builds a composable block from dismissible and passes it
 * as the content of ButtonRow.ActionButton, with onClose as its action. The three-argument
 * constructor sets branch 0, which always calls ChatAttachmentsKt.AttachmentToggle with
 * updateFlags(1).
 */
package chat.attachment;

import app.ui.ButtonRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableBlocks;

import lang.UnitValue;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class AttachmentSheet implements Function2 {
    public final int branch;
    public final Function0 onClose;
    public final boolean dismissible;

    public AttachmentSheet(Function0 onClose, boolean dismissible) {
        this.branch = 1;
        this.onClose = onClose;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.branch) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                boolean dismissible = this.dismissible;
                Function0 onClose = this.onClose;
                int compositionKey = ComposeRuntimeKt.updateFlags(1);

                ChatAttachmentsKt.AttachmentToggle(dismissible, onClose, composer, compositionKey);
                return UnitValue.INSTANCE;

            default:
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Composes the button only when the changed flags require it; otherwise skips the group.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The block wraps a MessageInputBar built from dismissible, so the button
                    // content reflects the flag captured at construction.
                    ComposableLambda lambda =
                            ComposableBlocks.create(
                                    -1088815078,
                                    new MessageInputBar(
                                            this.dismissible,
                                            4),
                                    composer2);

                    ButtonRow.ActionButton(this.onClose, null, false, null, null, lambda, composer2, 1572864, 62);
                } else {
                    // Skipping leaves the previously composed button in place without building the
                    // block or calling ActionButton.
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    public AttachmentSheet(boolean dismissible, Function0 onClose, int flags) {
        this.branch = 0;
        this.dismissible = dismissible;
        this.onClose = onClose;
    }
}
