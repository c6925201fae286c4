/*
 * Serves as the continuation frame for FlingHandler.onFling and holds the handler and a saved
 * offset. On resumption it stores the value, sets the sign bit of flags, and calls onFling with
 * zero offsets and itself.
 */
package app.callbacks;

public final class DelegatingContinuation extends gq.c_2 {

  public final FlingHandler delegate;
  public long offset;
  public Object result;
  public int flags;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return delegate.onFling(0L, 0L, this);
  }


  public DelegatingContinuation(FlingHandler delegate, gq.c_2 continuation) {
    super(continuation);
    this.delegate = delegate;
  }
}
