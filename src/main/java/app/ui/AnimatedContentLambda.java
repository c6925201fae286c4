/*
 * Captures the arguments of one IndicatorBar.show call and replays that call later, as a
 * two-argument function that takes a composer and a change mask.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class AnimatedContentLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int style;
    public final float value;
    public final Function1 onValueChange;

    /**
     * The trailing int is accepted but not stored. Only the seven values before it are kept for
     * the replay.
     */
    public AnimatedContentLambda(Function0 onClick, Modifier modifier, long color, long trackColor, int style, float value, Function1 onValueChange, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.style = style;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The mask supplied by the caller is read and thrown away. A fresh mask is built from the
        // constant 1 instead, so every replay hands show the same flags, whatever the caller
        // reported.
        int flags = ComposeRuntimeKt.updateChangedFlags(1);
        IndicatorBar.show(this.onClick, this.modifier, this.color, this.trackColor, this.style, this.value, this.onValueChange, composer, flags);
        return Unit.INSTANCE;
    }
}
