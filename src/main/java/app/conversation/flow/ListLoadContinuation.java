/*
 * Suspended-call frame for ListRepository.loadList whose entries field holds the List being built
 * or read across suspension.
 */
package app.conversation.flow;

import java.util.List;

import coroutine.BaseContinuation;

public final class ListLoadContinuation extends BaseContinuation {
    public final ListRepository owner;
    public Object result;
    public int label;
    public List entries;

    public ListLoadContinuation(ListRepository listRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = listRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low-bit state number, so label 1 becomes
        // Integer.MIN_VALUE + 1. loadList is then re-entered with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(null, this);
    }
}
