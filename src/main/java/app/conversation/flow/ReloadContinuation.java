/*
 * Suspended-call frame for the static SettingsRepository.reload, which receives the owning
 * repository as an explicit first argument.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class ReloadContinuation extends BaseContinuation {
    public final SettingsRepository owner;
    public Object result;
    public int label;

    public ReloadContinuation(SettingsRepository settingsRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1.
        // reload is re-entered with null as its middle argument.
        this.label |= Integer.MIN_VALUE;
        return SettingsRepository.reload(this.owner, null, this);
    }
}
