/*
 * Toggles the float in scaleState on each call. Above 1 it resets resetState to 0, the offset to
 * the origin and scaleState to exactly 1. Otherwise it doubles the current value and passes it
 * with 1 and scale through j9.m_2.j.
 */
package app.attachment2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScaleResetAction implements Function0 {
    public final float scale;
    public final MutableFloatState scaleState;
    public final MutableFloatState resetState;
    public final MutableState offsetState;

    public ScaleResetAction(float f, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableState mutableState) {
        this.scale = f;
        this.scaleState = mutableFloatState;
        this.resetState = mutableFloatState2;
        this.offsetState = mutableState;
    }

    @Override
    public Object invoke() {
        MutableFloatState mutableFloatState = this.scaleState;
        float value = mutableFloatState.getFloatValue();
        // Example: a value of 1.0 takes the else branch with 2.0 as the first argument, while 1.5
        // takes the reset branch.
        if (value > 1.0f) {
            this.resetState.setFloatValue(0.0f);
            // 0L packs the raw bits of 0.0f for both X and Y, so the stored Offset is the origin.
            this.offsetState.setValue(c2.OffsetBoxes.box(0L));
            mutableFloatState.setFloatValue(1.0f);
        } else {
            mutableFloatState.setFloatValue(j9.m_2.j(value * 2, 1.0f, this.scale));
        }
        return Unit.INSTANCE;
    }
}
