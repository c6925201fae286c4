/*
 * Continuation frame for TimeoutHelper.awaitStart that keeps an Analytics reference, the last
 * result and the label. Each resume stores the result, sets the label's sign bit and calls
 * awaitStart again with itself.
 */
package analytics;

import com.segment.analytics.kotlin.core.Analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import timeouts.TimeoutHelper;

public final class AnalyticsStartContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Analytics analytics;

   public AnalyticsStartContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TimeoutHelper.awaitStart(null, this);
   }
}
