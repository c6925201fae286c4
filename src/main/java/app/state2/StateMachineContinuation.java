package app.state2;

import continuations.ContinuationImpl;
import functions.ValueCallback2;

public final class StateMachineContinuation
       extends ContinuationImpl {
    public ValueCallback2 block;
    public Object result;
    public int label;
    public final ResultCallbackEntry owner;

    public StateMachineContinuation(ResultCallbackEntry owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label, keeping the lower bits, and then re-enters execute with this
        // continuation.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
