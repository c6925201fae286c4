/*
 * Suspended-call frame for SettingsRepository.processBatch, whose iterator field holds the loop's
 * position across a suspension.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

import java.util.Iterator;

public final class BatchIteratorContinuation extends BaseContinuation {
    public final SettingsRepository owner;
    public Object result;
    public Iterator iterator;
    public int label;

    public BatchIteratorContinuation(SettingsRepository settingsRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low-bit state number, so a label of 2 becomes
        // Integer.MIN_VALUE + 2. The call below is then read as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processBatch(null, this);
    }
}
