/*
 * Replays a header render for a captured SessionState: kind 0 calls Divider.primaryHeader and any
 * other kind calls Divider.secondaryHeader, each with the stored changedFlags.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function2;

import sessions.SessionState;

import base.Unit;

public final class HeaderLambda implements Function2 {

    public final int kind;
    public final SessionState data;

    public final int changedFlags;

    public HeaderLambda(SessionState sessionState, int changedFlags, int kind) {
        this.kind = kind;
        this.data = sessionState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The composer's changed value is ignored; bit 0 is forced on the stored flags, so
                // 2 becomes 3.
                int flags = ComposeRuntimeKt.updateFlags(this.changedFlags | 1);
                Divider.primaryHeader(this.data, composer, flags);
                return Unit.INSTANCE;
            // Every kind other than 0, not only 1, takes this branch.
            default:
                int flags2 = ComposeRuntimeKt.updateFlags(this.changedFlags | 1);
                Divider.secondaryHeader(this.data, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
