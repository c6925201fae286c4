/*
 * Replays a section render with two captured session states: kind 0 calls Divider.primarySection
 * and any other kind calls Divider.secondarySection, passing first and second in that order.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function2;

import sessions.SessionState;

import base.Unit;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final SessionState first;
    public final SessionState second;
    public final int changedFlags;

    /**
     * kind is the last parameter, after changedFlags; passing them the other way round would pick
     * the wrong branch.
     */
    public SectionLambda(SessionState first, SessionState second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The changed argument is not used; changedFlags with bit 0 set goes to the
                // callee, so 0 becomes 1.
                int flags = ComposeRuntimeKt.updateFlags(this.changedFlags | 1);
                Divider.primarySection(this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposeRuntimeKt.updateFlags(this.changedFlags | 1);
                Divider.secondarySection(this.first, this.second, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
