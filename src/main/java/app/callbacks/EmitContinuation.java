/*
 * Serves as the continuation frame for EventHandlers.handle. On resumption it stores the value,
 * sets the sign bit of flags, and calls handle with null arguments and itself.
 */
package app.callbacks;

public final class EmitContinuation extends gq.c_2 {

  public Object result;
  public int flags;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return EventHandlers.handle(null, null, this);
  }


  public EmitContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }
}
