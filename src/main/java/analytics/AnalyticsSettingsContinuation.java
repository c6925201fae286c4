/*
 * Continuation frame for BaseEvent.applyBaseEventData$core, bound to the owning event whose method
 * it resumes. It keeps the result, label and an event reference across suspension.
 */
package analytics;

import com.segment.analytics.kotlin.core.BaseEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyticsSettingsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public BaseEvent analytics;
   public final BaseEvent owner;

   public AnalyticsSettingsContinuation(BaseEvent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.applyBaseEventData$core(null, this);
   }
}
