/*
 * For kind 0, this composable body draws Divider.sessionStatusRow from a captured size and
 * SessionStatus. The status field is typed Object because kind 1 stores a Modifier there, and
 * invoking kind 1 throws UnsupportedOperationException.
 */
package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus;



import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function2;



import androidx.compose.ui.Modifier;


import base.Unit;

public final class SessionStatusLambda implements Function2 {
    public final int kind;
    public final long size;
    public final Object status;

    /**
     * The variant argument is ignored; this constructor always sets kind 0.
     */
    public SessionStatusLambda(long size, SessionStatus sessionStatus, int variant) {
        this.kind = 0;
        this.size = size;
        this.status = sessionStatus;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                SessionStatus sessionStatus = (SessionStatus) this.status;
                ((Integer) changedArg).intValue();
                // No changed flags are captured, so the row always gets updateFlags(1) whatever
                // changed value arrives.
                int flags = ComposeRuntimeKt.updateFlags(1);
                Divider.sessionStatusRow(this.size, sessionStatus, composer, flags);
                return Unit.INSTANCE;
            default:
                // Kind 1, foundation's cursor handle, is in SessionStatusLambda.library.java (its DefaultCursorHandle is internal).
                throw new UnsupportedOperationException("SessionStatusLambda kind 1");
        }
    }

    /**
     * Stores the Modifier in status, so for this kind status must never be cast to SessionStatus.
     */
    public SessionStatusLambda(long size, Modifier modifier2) {
        this.kind = 1;
        this.size = size;
        this.status = modifier2;
    }
}
