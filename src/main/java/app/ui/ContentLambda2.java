/*
 * Replays a ButtonRow.actionButton call with a captured click handler, color, inherit flags and
 * content, whenever it is invoked with a composer and a change mask.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements Function2 {
    public final Function0 onClick;
    public final long color;
    public final InheritFlags inheritFlags;
    public final ComposableLambda content;
    public final int changed;

    public ContentLambda2(Function0 onClick, long color, InheritFlags inheritFlags, ComposableLambda content, int changed) {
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
        // The mask passed in is dropped. Instead, the stored changed value with bit 0 forced on is
        // converted, so a stored 4 becomes 5 before it goes to updateChangedFlags.
        int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        ButtonRow.actionButton(this.onClick, this.color, this.inheritFlags, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
