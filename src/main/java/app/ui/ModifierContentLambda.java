/*
 * Captures the arguments of a ProgressIndicator.show call: a session key, a modifier, a shape and
 * five colors. It replays that call when invoked with a composer and a change mask.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class ModifierContentLambda implements Function2 {
    public final SessionKey sessionKey;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long trackColor;
    public final long indicatorColor;
    public final long labelColor;
    public final int changed;

    public ModifierContentLambda(SessionKey sessionKey, Modifier modifier, Shape shape, long containerColor, long contentColor, long trackColor, long indicatorColor, long labelColor, int changed) {
        this.sessionKey = sessionKey;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.labelColor = labelColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The caller's mask is discarded. The stored changed value with bit 0 set is converted
        // instead, so a stored 0 becomes 1, and the result goes to show along with every captured
        // value in constructor order.
        int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        ProgressIndicator.show(this.sessionKey, this.modifier, this.shape, this.containerColor, this.contentColor, this.trackColor, this.indicatorColor, this.labelColor, composer, flags);
        return Unit.INSTANCE;
    }
}
