/*
 * Suspended-call frame for SettingsRepository.fetchPage that keeps only the resume value and state
 * label between suspensions.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class PageFetchContinuation extends BaseContinuation {
    public final SettingsRepository owner;
    public Object result;
    public int label;

    public PageFetchContinuation(SettingsRepository settingsRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1.
        // fetchPage is re-entered with 0, false and null in place of its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(0, false, null, this);
    }
}
