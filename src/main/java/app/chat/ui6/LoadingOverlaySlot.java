package app.chat.ui6;

import app.ui.o0_2;

import g1.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call that re-runs loadingOverlay with the captured arguments.
 */
public final class LoadingOverlaySlot implements Function2 {
    public final w1.r_2 accountId;
    public final boolean enabled;
    public final o0_2 icon;
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    public final int flags;
    public final int modifier;

    public LoadingOverlaySlot(w1.r_2 accountId, boolean enabled, o0_2 icon, androidx.compose.runtime.internal.ComposableLambda colors, int flags, int modifier) {
        this.accountId = accountId;
        this.enabled = enabled;
        this.icon = icon;
        this.colors = colors;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        g0_2 realComposer = (g0_2) composer;
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        // Reuses the captured flags and modifier unchanged; only bit 0 is added.
        WidgetsKt.loadingOverlay(accountId, enabled, icon, colors, realComposer, realFlags, modifier);
        return Unit.INSTANCE;
    }
}
