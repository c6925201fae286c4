/*
 * Continuation frame for TimeoutHelper.awaitCleanup, resumed by the coroutine machinery when the
 * awaited step finishes.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import timeouts.TimeoutHelper;

public final class AnalyticsCleanupContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public AnalyticsCleanupContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the label's sign bit and keeps its lower bits, then re-enters awaitCleanup with this
      // frame.
      this.label |= Integer.MIN_VALUE;
      return TimeoutHelper.awaitCleanup(null, this);
   }
}
