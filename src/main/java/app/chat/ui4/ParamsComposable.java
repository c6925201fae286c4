/*
 * Replays a Divider.paramsRow call with the captured timestamp, enabled flag, optional count and
 * content composable when invoked with a composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function2;

import base.Unit;

public final class ParamsComposable implements Function2 {

    public final long timestamp;
    public final boolean enabled;

    /**
     * Boxed Integer, so it may be null; it is handed to paramsRow unchanged.
     */
    public final Integer count;

    public final Function2 content;
    public final int changedFlags;
    public final int flags;

    public ParamsComposable(long timestamp, boolean enabled, Integer count, Function2 content, int changedFlags, int flags) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.count = count;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's changed value is dropped, and the stored changedFlags gets bit 0 set, for
        // example 6 becomes 7; flags goes through untouched as the last argument.
        int updated = ComposeRuntimeKt.updateFlags(this.changedFlags | 1);
        Divider.paramsRow(this.timestamp, this.enabled, this.count, this.content, composer, updated, this.flags);
        return Unit.INSTANCE;
    }
}
