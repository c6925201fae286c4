/*
 * Suspended-call frame for DbHolder.handleError, holding the Exception being handled in its error
 * field across suspension.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class ErrorContinuation extends BaseContinuation {
    public final DbHolder owner;
    public Object result;
    public int label;
    public Exception error;

    public ErrorContinuation(DbHolder dbHolder, BaseContinuation continuation) {
        super(continuation);
        this.owner = dbHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // and handleError then runs as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleError(null, this);
    }
}
