/*
 * Suspended-call frame for ListRepository.index that holds only the resume value and state label,
 * because index takes no other argument.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class IndexContinuation extends BaseContinuation {
    public final ListRepository owner;
    public Object result;
    public int label;

    public IndexContinuation(ListRepository listRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = listRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // which marks the index call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.index(this);
    }
}
