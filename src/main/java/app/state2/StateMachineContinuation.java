/*
 * Continuation holding a block, a result and a label for ResultCallbackEntry.execute. When
 * resumed, it stores the incoming result, sets the top bit of label without touching its other
 * bits, and calls execute again with itself and a null first argument.
 */
package app.state2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class StateMachineContinuation
       extends ContinuationImpl {
    public Function1 block;
    public Object result;
    public int label;
    public final ResultCallbackEntry owner;

    public StateMachineContinuation(ResultCallbackEntry owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
