/*
 * Serves as the continuation frame for DragNode.runDrag. It stores the resumed value, sets the
 * sign bit of flags, and calls runDrag again with its owner and itself.
 */
package app.callbacks;

public final class ContinuationWrapper extends gq.c_2 {

  public final DragNode owner;
  public Object result;
  public int flags;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return DragNode.runDrag(this.owner, this);
  }


  public ContinuationWrapper(DragNode owner, gq.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }
}
