/*
 * Sends UploadState records through rq.a_2.I with the owner given at construction and the flags
 * false and true. It extends BaseUploadHandler, and instead of adapters it holds an LruCounter and
 * a StateCache created when the object is initialised. collectAll passes 7 to SwitchLambda; the
 * handlers in this package pass the values 4 through 9, one each.
 */
package app.attachment;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.SwitchLambda;

import entities.UploadState;

import java.util.List;

import kotlin.coroutines.Continuation;

import r6.v_2;

public final class UploadStateHandler extends BaseUploadHandler {
    public final v_2 owner;
    public final LruCounter stateFlow = new LruCounter();
    public final StateCache stateCache = new StateCache();

    public UploadStateHandler(v_2 owner) {
        this.owner = owner;
    }

    @Override
    public Object collect(Object entity, MessageFlowContinuation messageFlowContinuation) {
        UploadState uploadState = (UploadState) entity;
        // collect passes 1 and observe passes 0 to UploadStateCollector.
        return rq.a_2.I(messageFlowContinuation, new UploadStateCollector(this, uploadState, 1), this.owner, false, true);
    }

    @Override
    public Object observe(Continuation continuation, Object entity) {
        UploadState uploadState = (UploadState) entity;
        return rq.a_2.I(continuation, new UploadStateCollector(this, uploadState, 0), this.owner, false, true);
    }

    @Override
    public Object collectAll(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchLambda(7, this, list), this.owner, false, true);
    }
}
