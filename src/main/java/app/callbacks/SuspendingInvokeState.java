package app.callbacks;

public final class SuspendingInvokeState extends gq.c_2 {

  public Object first;
  public Object second;
  public Object third;
  public pq.k_2 callback;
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
    // The sign bit in flags marks a resumption, so detectGestures continues from its saved state
    // with result instead of starting fresh.
    this.flags |= Integer.MIN_VALUE;
    return PointerGestures.detectGestures(null, null, null, null, null, null, null, this);
  }


  public SuspendingInvokeState(eq.d_2 continuation) {
    super(continuation);
  }
}
