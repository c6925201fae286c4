package coroutines;

import coroutines.core.Continuation;
import results.ResultHandler;

/**
 * Frame for a suspended ResultHandler.handle call; resuming calls handle again with null for both
 * arguments and this frame as the continuation.
 */
public final class EventContinuation extends Continuation {
    public Object result;

    public int flags;

    public final ResultHandler owner;

    public EventContinuation(ResultHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // the sign bit tells the state machine that it is being resumed
        flags |= 0x80000000;
        // Both leading arguments are null on resume, so handle has to take its inputs from this
        // frame rather than from those parameters.
        return owner.handle(null, null, this);
    }
}
