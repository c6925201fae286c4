/*
 * Holds the arguments for StateUtils.dragFrame and calls it when invoked with a Composer. It uses
 * g1.r_2.y(1) as the changed value and returns Unit. pointerId is taken from the constructor's
 * last int.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import components.StateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragFrameLambda implements Function2 {
    public final Modifier modifier;
    public final float amplitude;
    public final long duration;
    public final int pointerId;

    public DragFrameLambda(Modifier modifier, float f, long j, int i, int i2) {
        this.modifier = modifier;
        this.amplitude = f;
        this.duration = j;
        this.pointerId = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = g1.r_2.y(1);
        // dragFrame takes amplitude first and modifier last, an order different from the fields.
        StateUtils.dragFrame(this.amplitude, changed, this.pointerId, this.duration, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
