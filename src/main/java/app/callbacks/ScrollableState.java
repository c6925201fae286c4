/*
 * Implements FlingBehavior. Each performFling builds a new SqliteHelper from the fling value, this
 * behaviour and the delta scope. It runs the helper through tt.d0_2.N in the DurationScale taken
 * from ScrollDefaults at construction, and returns that call's result.
 */
package app.callbacks;

public final class ScrollableState implements FlingBehavior {

  public x.s_2 source;
  public final DurationScale context;


  @Override
  public final Object performFling(DeltaScope scope, float f, kotlin.coroutines.Continuation continuation) {
    SqliteHelper sqliteHelper = new SqliteHelper(f, this, scope, null);
    Object result = tt.d0_2.N(this.context, sqliteHelper, continuation);
    return result;
  }


  public ScrollableState(x.s_2 source) {
    DurationScale context = ScrollDefaults.durationScale;
    this.source = source;
    this.context = context;
  }
}
