/*
 * A one-argument suspend lambda whose body, for every kind, passes its incoming result to
 * r8.g_2.l0 and finishes without suspending. invoke builds a fresh copy through create and runs it
 * with Unit. Kind 1 yields null, while the other kinds yield Unit.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class FlowLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects the variant. create copies it, so each fresh instance behaves like its source, and
     * any value other than 0 or 1 becomes 2.
     */
    public final int kind;

    public FlowLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (kind) {
            case 0:
                // Arity 1 matches Function1, and the given continuation becomes the completion of
                // the new instance.
                return new FlowLambda(1, continuation, 0);
            case 1:
                return new FlowLambda(1, continuation, 1);
            default:
                return new FlowLambda(1, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // The argument must be a Continuation. create builds a new instance, so this
                // object is never run itself and can be invoked again.
                FlowLambda lambda = (FlowLambda) create((Continuation) p0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                ((FlowLambda) create((Continuation) p0)).invokeSuspend(Unit.INSTANCE);
                return null;
            default:
                FlowLambda lambda2 = (FlowLambda) create((Continuation) p0);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // l0 receives the resume value first. The body has no suspension points, so the
                // result returns at once.
                r8.g_2.l0(result);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                r8.g_2.l0(result);
                return null;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                r8.g_2.l0(result);
                return Unit.INSTANCE;
        }
    }
}
