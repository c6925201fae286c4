/*
 * Continuation frame for SuspendStateMachine. On resumption it stores the incoming result, sets
 * the sign bit of label, and calls the owner's resume with 0 and this frame, whose fields carry
 * state between calls.
 */
package coroutine;

import gq.c_2;

public final class SuspendContinuation extends c_2 {
    public int I$0;
    public Object result;
    public int label;
    public final SuspendStateMachine this$0;

    public SuspendContinuation(SuspendStateMachine suspendStateMachine, c_2 continuation) {
        super(continuation);
        this.this$0 = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(0, this);
    }
}
