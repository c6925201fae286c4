/*
 * Mutable holder for the cache, logger, config and flags that ServiceRegistry uses to find or
 * build a ServiceContainer.
 */
package app.vwo.events;

import app.chat.ui.MultiTypeHandler;

import options.EventPayload;

public final class ServiceBuilder {
   public final MultiTypeHandler cache = new MultiTypeHandler(22, false);
   public Logger logger;
   public ServiceContainer service;
   public LruCounter config;
   public boolean isUpdated;
   public boolean isFresh;
   public long timestamp;

   public ServiceBuilder(EventPayload payload) {
   }
}
