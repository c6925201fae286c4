/*
 * A coroutine body in the form kotlin's SuspendLambda expects. It reads three Compose states and
 * passes their values to a three-argument callback. The caller builds one instance with a
 * continuation. Each start goes through invoke, which makes a fresh copy through create, bound to
 * the new continuation, and then runs invokeSuspend on that copy. Since invokeSuspend never
 * suspends, one call does all the work and returns Unit.
 */
package app.gestures;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * AttachmentRenderer.renderBubble's effect (kind 1), restarted whenever scale, rotation or offset
 * change: hands the current values to the caller's callback, in the order they were captured
 * (scale, offset, rotation). Nothing suspends.
 */
public final class ScaleAnimationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final MutableFloatState scaleState;
    public final MutableState offsetState;
    public final MutableFloatState rotationState;
    public final int kind;

    public ScaleAnimationLambda(Function3 callback, MutableFloatState scaleState, MutableState offsetState, MutableFloatState rotationState, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the first argument plus the continuation.
        super(2, continuation);
        this.callback = callback;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.rotationState = rotationState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Copies every captured field so that each start of the effect runs on its own instance.
        // The obj argument is not kept.
        return new ScaleAnimationLambda(this.callback, this.scaleState, this.offsetState, this.rotationState, continuation, this.kind);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj2 is the continuation, and Unit is passed as the first resume value.
        return ((ScaleAnimationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The states are read when this runs, not when the lambda was built, so the callback
        // always sees their current contents. The offset is passed on as whatever object the
        // MutableState holds.
        this.callback.invoke(this.scaleState.getFloatValue(), this.offsetState.getValue(), this.rotationState.getFloatValue());
        return Unit.INSTANCE;
    }
}
