/*
 * Continuation frame for TimeoutHelper.awaitTimeout that holds the Analytics instance and the
 * timeout in milliseconds between suspensions. On resume it passes null and 0 as the ordinary
 * arguments and itself as continuation to re-enter awaitTimeout.
 */
package analytics;

import com.segment.analytics.kotlin.core.Analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import timeouts.TimeoutHelper;

public final class AnalyticsTimeoutContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Analytics analytics;
   public long timeoutMillis;

   public AnalyticsTimeoutContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TimeoutHelper.awaitTimeout(null, 0L, this);
   }
}
