/*
 * Continuation frame for SdkInitializer.initializeOnce, bound to the initializer whose method it
 * resumes. It keeps a Mutex, a last value and the service across suspensions, and resuming
 * re-enters initializeOnce with itself.
 */
package app.vwo.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class ServiceRegistryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SdkInitializer registry;
   public Mutex flow;
   public Object lastValue;
   public ServiceContainer service;

   public ServiceRegistryContinuation(SdkInitializer registry, ContinuationImpl completion) {
      super(completion);
      this.registry = registry;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.registry.initializeOnce(null, null, this);
   }
}
