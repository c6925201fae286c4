/*
 * Suspended-call frame for EntryLoader.prepare, which is a static method that takes its loader as
 * an explicit first argument.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class PrepareContinuation extends BaseContinuation {
    public final EntryLoader owner;
    public Object result;
    public int label;

    public PrepareContinuation(EntryLoader entryLoader, BaseContinuation continuation) {
        super(continuation);
        this.owner = entryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // which marks the prepare call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EntryLoader.prepare(this.owner, this);
    }
}
