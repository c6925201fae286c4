/*
 * Continuation frame for ResourceUtils.identify. Besides the resume result and label, it holds the
 * write key, endpoint and Analytics instance across suspension, and on resume it re-enters
 * identify with itself as continuation.
 */
package analytics;

import com.segment.analytics.kotlin.core.Analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import resources.ResourceUtils;

public final class AnalyticsIdentifyContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String writeKey;
   public String endpoint;
   public Analytics analytics;

   public AnalyticsIdentifyContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResourceUtils.identify(null, this);
   }
}
