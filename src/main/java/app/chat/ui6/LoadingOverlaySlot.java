/*
 * Function2 that replays WidgetsKt.loadingOverlay with a captured Modifier, boolean, CardColors
 * and ComposableLambda content whenever Compose calls it with a Composer.
 */
package app.chat.ui6;

import androidx.compose.material3.CardColors;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingOverlaySlot implements Function2 {
    public final androidx.compose.ui.Modifier accountId;
    public final boolean enabled;
    /**
     * icon holds the CardColors and colors holds the ComposableLambda content; they are passed
     * third and fourth respectively.
     */
    public final CardColors icon;
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    public final int flags;
    public final int modifier;

    public LoadingOverlaySlot(androidx.compose.ui.Modifier accountId, boolean enabled, CardColors icon, androidx.compose.runtime.internal.ComposableLambda colors, int flags, int modifier) {
        this.accountId = accountId;
        this.enabled = enabled;
        this.icon = icon;
        this.colors = colors;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer realComposer = (Composer) composer;
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        // The ComposableLambda is cast to Function2 to fit loadingOverlay's parameter; the cast
        // throws ClassCastException if the value is not a Function2.
        WidgetsKt.loadingOverlay(accountId, enabled, icon, (Function2) colors, realComposer, realFlags, modifier);
        return Unit.INSTANCE;
    }
}
