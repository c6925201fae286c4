package app.ui;

import app.compose.ComposableLambda;
import app.core.Unit;
import app.functions.Action;
import app.functions.ComposableSlot;
import app.runtime.ComposeRuntimeKt;
import app.runtime.Composer;

/**
 * Replays ButtonRow.actionButton with the captured arguments when the composer restarts this
 * group.
 */
public final class ContentLambda2 implements ComposableSlot {
    public final Action onClick;
    public final long color;
    public final InheritFlags inheritFlags;
    public final ComposableLambda content;
    public final int changed;

    public ContentLambda2(Action onClick, long color, InheritFlags inheritFlags, ComposableLambda content, int changed) {
        this.onClick = onClick;
        this.color = color;
        this.inheritFlags = inheritFlags;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in bit 1 forces the restarted call to be treated as changed, so it cannot skip.
        int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        ButtonRow.actionButton(this.onClick, this.color, this.inheritFlags, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
