package app.attachment2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.LazyFactory;

public final class DragSpringLambda implements Function2 {
    public final float startOffset;
    public final long duration;
    public final int pointerId;

    /**
     * The last int is accepted but not stored; the changed flags are always built from 1.
     */
    public DragSpringLambda(float f, long j, int i, int i2) {
        this.startOffset = f;
        this.duration = j;
        this.pointerId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's own int argument is ignored; a fixed 1 goes to g1.r_2.y instead.
        int changed = g1.r_2.y(1);
        LazyFactory.dragSpring(this.startOffset, this.duration, this.pointerId, composer, changed);
        return Unit.INSTANCE;
    }
}
