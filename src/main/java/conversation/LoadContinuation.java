package conversation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for ConfigHolder.loadConversation, holding the result and the resume label.
 */
public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ConfigHolder owner;

    public LoadContinuation(ConfigHolder configholder, Continuation continuation) {
        super(continuation);
        this.owner = configholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        // The owner is passed explicitly because loadConversation is static.
        return ConfigHolder.loadConversation(owner, null, this);
    }
}
