/*
 * Replays Divider.toggleRow with a captured enabled flag when invoked with a composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function2;

import base.Unit;

public final class ToggleLambda implements Function2 {
    public final boolean enabled;
    public final int changedFlags;

    public ToggleLambda(boolean enabled, int changedFlags) {
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the sibling lambdas, the flags come first and the composer second; the stored
        // changedFlags gets bit 0 set, so 2 becomes 3.
        Divider.toggleRow(ComposeRuntimeKt.updateFlags(this.changedFlags | 1), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
