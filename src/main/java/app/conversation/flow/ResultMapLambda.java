/*
 * Suspend lambda that maps a Result through a MapFunction built from the owning EntryRepository, a
 * coroutine scope and a HashMap. Each invoke makes a fresh instance, copies the Result and map
 * into it and runs the body at once. The body checks the incoming value for failure and then
 * returns whatever ResultKt.map gives back.
 */
package app.conversation.flow;

import com.salesforce.android.smi.common.api.Result;
import com.salesforce.android.smi.common.api.ResultKt;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.SuspendBlock;

import functions.ComposableLambda;

import errors.ExceptionUtil;

import kotlinx.coroutines.CoroutineScope;

import core.UnitValue;

import mapping.MapFunction;

public final class ResultMapLambda extends SuspendBlock implements ComposableLambda {
    public final CoroutineScope scope;
    public Result result;
    public HashMap map;
    public final EntryRepository owner;

    public ResultMapLambda(EntryRepository entryRepository, CoroutineScope scope, Continuation continuation) {
        // The arity 3 matches invoke's three arguments, which are the result, the map and the
        // continuation.
        super(3, continuation);
        this.owner = entryRepository;
        this.scope = scope;
    }

    @Override // ComposableLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance for each call keeps every call's result and map apart, because these
        // fields are mutable and shared by the body.
        ResultMapLambda lambda = new ResultMapLambda(this.owner, this.scope, (Continuation) obj3);
        lambda.result = (Result) obj;
        lambda.map = (HashMap) obj2;
        // A direct invoke starts the body with UnitValue.instance, so the failure check below
        // passes unless a failure value arrives on resumption.
        return lambda.invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in wraps a failure, this throws before any mapping happens.
        ExceptionUtil.throwOnFailure(obj);
        Result result = this.result;
        HashMap hashMap = this.map;
        return ResultKt.map(result, new MapFunction(this.owner, this.scope, hashMap, 3));
    }
}
