/*
 * Serves as the continuation frame for InputSlotFactory.emit, with an extra value_ slot. On
 * resumption it stores the value, sets the sign bit of flags, and calls emit on its factory with a
 * null argument and itself.
 */
package app.callbacks;

public final class EmitContinuation2 extends gq.c_2 {

  public final InputSlotFactory factory;

  public Object value_;


  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return factory.emit(null, this);
  }


  public EmitContinuation2(InputSlotFactory factory, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.factory = factory;
  }

  public Object result;
  public int flags;
}
