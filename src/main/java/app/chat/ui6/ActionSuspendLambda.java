/*
 * Wraps a plain Function0 as a one-argument suspend lambda. invoke binds a fresh copy to the given
 * continuation and runs invokeSuspend, which calls the action once and yields Result.Empty.
 */
package app.chat.ui6;

import com.salesforce.android.smi.common.api.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public ActionSuspendLambda(Function0 action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A new instance per call keeps each coroutine's continuation separate while all copies
        // share the same action.
        return new ActionSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ActionSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // r8.g_2.l0 receives the resume value before the action runs; the body has no suspension
        // point, so control always reaches the return.
        r8.g_2.l0(obj);
        this.action.invoke();
        return Result.Empty.INSTANCE;
    }
}
