/*
 * Suspended-call frame for EntryLoader.loadEntries that holds only the resume value and state
 * label, because loadEntries takes no other argument.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class EntryLoadContinuation extends BaseContinuation {
    public final EntryLoader owner;
    public Object result;
    public int label;

    public EntryLoadContinuation(EntryLoader entryLoader, BaseContinuation continuation) {
        super(continuation);
        this.owner = entryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // which marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEntries(this);
    }
}
