/*
 * Serves as the continuation frame for PointerGestures.awaitPointerEvent and holds a pointer state
 * and an offset. On resumption it stores the value, sets the sign bit of flags, and calls
 * awaitPointerEvent with nulls and itself.
 */
package app.callbacks;

public final class PointerStateContinuation extends gq.c_2 {

  public q2.k0_2 pointerState;
  public q2.m_2 offset;
  public Object result;
  public int flags;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return PointerGestures.awaitPointerEvent(null, null, this);
  }


  public PointerStateContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }
}
