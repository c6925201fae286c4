/*
 * Continuation frame for ResourceUtils.initialize that holds Settings and Analytics across
 * suspension along with the result and label. invokeSuspend stores the result, flags the label and
 * calls initialize again with itself as continuation.
 */
package analytics;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.Settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import resources.ResourceUtils;

public final class AnalyticsInitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Settings settings;
   public Analytics analytics;

   public AnalyticsInitContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResourceUtils.initialize(null, null, this);
   }
}
