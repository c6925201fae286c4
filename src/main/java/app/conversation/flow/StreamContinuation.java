/*
 * Suspended-call frame for the static EntryLoader.streamEntries, with a saved slot that holds an
 * extra value across suspension.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class StreamContinuation extends BaseContinuation {
    public Object saved;
    public Object result;
    public int label;
    public final EntryLoader owner;

    public StreamContinuation(EntryLoader entryLoader, BaseContinuation continuation) {
        super(continuation);
        this.owner = entryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // which marks the streamEntries call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EntryLoader.streamEntries(this.owner, this);
    }
}
