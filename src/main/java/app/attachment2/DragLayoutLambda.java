/*
 * Stores the arguments for LazyFactory.dragLayout and calls it when Compose invokes this as a
 * Function2 with a Composer, returning Unit. Unlike the other drag lambdas here, its changed value
 * comes from the flags captured at construction.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.LazyFactory;

public final class DragLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final long duration;
    public final float offset;
    public final int pointerId;
    public final int flags;
    public final float scale;
    public final float radius;
    public final long delay;

    /**
     * Parameters arrive as modifier, duration, offset, pointerId, scale, radius, delay, flags; the
     * call in invoke uses the same order without flags.
     */
    public DragLayoutLambda(Modifier modifier, long j, float f, int i, float f2, float f3, long j2, int i2) {
        this.modifier = modifier;
        this.duration = j;
        this.offset = f;
        this.pointerId = i;
        this.flags = i2;
        this.scale = f2;
        this.radius = f3;
        this.delay = j2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR sets the low bit before g1.r_2.y, so flags 6 becomes 7 and flags 7 stays 7.
        int changed = g1.r_2.y(this.flags | 1);
        LazyFactory.dragLayout(this.modifier, this.duration, this.offset, this.pointerId, this.scale, this.radius, this.delay, composer, changed);
        return Unit.INSTANCE;
    }
}
