/*
 * Replays FormEntryViewKt.showText with a captured painter and timestamp when invoked with a
 * composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import base.Unit;

public final class StatusLambda implements Function2 {
    public final Painter source;
    public final long timestamp;

    public final int flags;

    /**
     * The changedFlags argument is accepted but not stored; only flags is kept.
     */
    public StatusLambda(Painter painter, long timestamp, int changedFlags, int flags) {
        this.source = painter;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Because nothing else is kept, the callee always gets updateFlags(1), and flags goes
        // through as its last argument.
        int updated = ComposeRuntimeKt.updateFlags(1);
        FormEntryViewKt.showText(this.source, this.timestamp, composer, updated, this.flags);
        return Unit.INSTANCE;
    }
}
