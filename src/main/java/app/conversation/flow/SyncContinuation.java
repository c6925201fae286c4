/*
 * Suspended-call frame for the static EntryUseCase.executeSafely, which is given this frame's
 * DbHolder owner explicitly.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class SyncContinuation extends BaseContinuation {
    public final DbHolder owner;
    public Object saved;
    public Object result;
    public int label;

    public SyncContinuation(DbHolder dbHolder, BaseContinuation continuation) {
        super(continuation);
        this.owner = dbHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // which marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EntryUseCase.executeSafely(this.owner, this);
    }
}
