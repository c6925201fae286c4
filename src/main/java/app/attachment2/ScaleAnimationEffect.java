/*
 * Coroutine body that writes targetScale into scaleState once and finishes. create builds a fresh
 * copy bound to a new continuation. invoke runs that copy's invokeSuspend at once, discards its
 * result and returns Unit. invokeSuspend passes the incoming result to r8.g_2.l0 before setting
 * the state, then returns Unit without suspending.
 */
package app.attachment2;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScaleAnimationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float targetScale;
    public final MutableFloatState scaleState;

    public ScaleAnimationEffect(float f, MutableFloatState mutableFloatState, Continuation continuation) {
        // Arity 2 matches invoke's scope-and-continuation pair.
        super(2, continuation);
        this.targetScale = f;
        this.scaleState = mutableFloatState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ScaleAnimationEffect(this.targetScale, this.scaleState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast to succeed, even though create
        // does not use it.
        ScaleAnimationEffect effect = (ScaleAnimationEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r8.g_2.l0(obj);
        this.scaleState.setFloatValue(this.targetScale);
        return Unit.INSTANCE;
    }
}
