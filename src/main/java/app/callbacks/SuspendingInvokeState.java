/*
 * Serves as the continuation frame for PointerGestures.detectGestures, with eight generic slots
 * and a callback for values held between calls. On resumption it stores the value, sets the sign
 * bit of flags, and calls detectGestures with null arguments and itself.
 */
package app.callbacks;

public final class SuspendingInvokeState extends gq.c_2 {

  public Object first;
  public Object second;
  public Object third;
  public kotlin.jvm.functions.Function1 callback;
  public Object fourth;
  public Object fifth;
  public Object sixth;
  public Object seventh;
  public Object eighth;
  public Object result;
  public int flags;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return PointerGestures.detectGestures(null, null, null, null, null, null, null, this);
  }


  public SuspendingInvokeState(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }
}
