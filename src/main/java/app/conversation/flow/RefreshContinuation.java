/*
 * Suspended-call frame whose owner is a DbHolder but which resumes through the static
 * EntryUseCase.markEntrySent, passing that holder explicitly.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class RefreshContinuation extends BaseContinuation {
    public final DbHolder owner;
    public Object result;
    public int label;

    public RefreshContinuation(DbHolder dbHolder, BaseContinuation continuation) {
        super(continuation);
        this.owner = dbHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // which marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EntryUseCase.markEntrySent(this.owner, this);
    }
}
