/*
 * Serves as the continuation frame for DragGestures.awaitDrag and holds a q2.k0_2 and a callback.
 * On resumption it stores the value, sets the sign bit of flags, and calls awaitDrag with null,
 * zero and itself.
 */
package app.callbacks;

public final class SuspendingStateContinuation extends gq.c_2 {

  public q2.k0_2 holder;
  public kotlin.jvm.functions.Function1 callback;
  public Object result;
  public int flags;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return DragGestures.awaitDrag(null, 0L, null, this);
  }


  public SuspendingStateContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }
}
