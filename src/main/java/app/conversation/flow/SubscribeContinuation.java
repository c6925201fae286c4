/*
 * Suspended-call frame for SettingsRepository.subscribe that keeps a Mutex in the subscriber field
 * and an extra value in saved while the call is suspended.
 */
package app.conversation.flow;

import kotlinx.coroutines.sync.Mutex;

import coroutine.BaseContinuation;

public final class SubscribeContinuation extends BaseContinuation {
    public final SettingsRepository owner;
    public Object saved;
    public int label;
    public Mutex subscriber;
    public Object result;

    public SubscribeContinuation(SettingsRepository settingsRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1.
        // subscribe is then re-entered with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.subscribe(null, this);
    }
}
