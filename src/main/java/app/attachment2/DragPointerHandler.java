/*
 * Pointer-input handler that puts two callbacks into a ScopedBlock and passes it, with the pointer
 * scope, to SnapshotScope.withSnapshot. The first callback is a LambdaDispatcher over offsetX, and
 * the second is an OffsetClampEffect over all of the captured state. invoke follows the coroutine
 * convention: it returns COROUTINE_SUSPENDED when that call suspends and Unit in every other case.
 */
package app.attachment2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.callbacks.SnapshotScope;
import app.chat.ui2.LambdaDispatcher;

import gestures.ScopedBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final MutableFloatState offsetX;
    public final float maxOffset;
    public final int width;
    public final int height;
    public final MutableFloatState offsetState;
    public final MutableState scaleState;
    public final MutableState sizeState;

    /**
     * The two MutableState arguments come before the two MutableFloatState arguments, the order
     * OffsetClampEffect's constructor also takes. The sixth argument becomes offsetX and the
     * seventh becomes offsetState.
     */
    public DragPointerHandler(float f, int i, int i2, MutableState mutableState, MutableState mutableState2, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.offsetX = mutableFloatState;
        this.maxOffset = f;
        this.width = i;
        this.height = i2;
        this.offsetState = mutableFloatState2;
        this.scaleState = mutableState;
        this.sizeState = mutableState2;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this.offsetX, 25);
        // Here offsetState is passed in the position OffsetClampEffect stores as offsetY.
        OffsetClampEffect offsetClampEffect = new OffsetClampEffect(this.maxOffset, this.width, this.height, this.scaleState, this.sizeState, this.offsetX, this.offsetState);
        Object objWithSnapshot = SnapshotScope.withSnapshot(pointerScope, new ScopedBlock(lambdaDispatcher, offsetClampEffect, null, 4), continuation);
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result that is not suspended is collapsed to Unit, so the caller sees only
        // COROUTINE_SUSPENDED or Unit and never withSnapshot's own return value.
        if (objWithSnapshot != coroutineSingletons) {
            objWithSnapshot = unit;
        }
        if (objWithSnapshot == coroutineSingletons) {
            return objWithSnapshot;
        }
        return unit;
    }
}
