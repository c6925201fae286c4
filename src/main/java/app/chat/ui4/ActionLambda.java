/*
 * Wraps one message entry as a two-argument composable body that renders it through
 * FormEntryViewKt.showFormContent. Which constructor is used decides whether the body may skip or
 * always renders.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function2;

import app.chat.model.MessageEntry;

import base.Unit;

public final class ActionLambda implements Function2 {

    public final MessageEntry content;

    /**
     * Set to 0 by the one-argument constructor and to 1 by the two-argument one, whose variant
     * argument is ignored; invoke switches on it.
     */
    public final int kind;

    public ActionLambda(MessageEntry messageEntry) {
        this.kind = 0;
        this.content = messageEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Low two bits equal to 2 mark unchanged input, so changed 2 passes false and lets
                // the composer skip, while changed 1 passes true together with bit 0, which is 1.
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    FormEntryViewKt.showFormContent(this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateFlags(1);
                FormEntryViewKt.showFormContent(this.content, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public ActionLambda(MessageEntry messageEntry, int variant) {
        this.kind = 1;
        this.content = messageEntry;
    }
}
