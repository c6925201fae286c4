/*
 * Saved frame of a suspended call: keeps its result and five int slots between suspension points,
 * and on resume stores the result, marks the state, then returns ContinuationOwner.resume for its
 * owner.
 */
package coroutines;

import coroutines.core.Continuation;

public final class OwnerContinuation extends Continuation {
    public Object result;

    public int state;

    public int depth;

    public int level;

    public int offset;

    public int index;

    public final ContinuationOwner owner;

    public OwnerContinuation(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // the sign bit tells the state machine that it is being resumed
        state |= 0x80000000;
        return ContinuationOwner.resume(owner, this);
    }
}
