/*
 * Suspended-call frame for EntryCollector.emit whose constructor accepts any kotlin Continuation
 * as its parent, not only a BaseContinuation.
 */
package app.conversation.flow;

import collectors.EntryCollector;

import kotlin.coroutines.Continuation;

import coroutine.BaseContinuation;

public final class EmitContinuation extends BaseContinuation {
    public final EntryCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(EntryCollector entryCollector, Continuation continuation) {
        super(continuation);
        this.owner = entryCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low-bit state number, so label 1 becomes
        // Integer.MIN_VALUE + 1. emit is then re-entered as a resumption with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
