/*
 * Bundles what one SDK service needs: an LruCounter config, payload settings, SDK settings, a
 * logger and caches. The constructor builds an event queue over the payload's event store, a
 * pending cache and an upload-manager instance with pending size and count set to -1. It also
 * links the config back to this container. The accessors resolve the account id, base URL and SDK
 * key, preferring config values and falling back to the payload.
 */
package app.vwo.events;

import app.bridge.misc.TypeDispatcher;

import app.chat.ui.MultiTypeHandler;

import options.EventPayload;

import sdk.Settings2;

import timing.Timer;

public final class ServiceContainer {
   public LruCounter config;
   public final EventPayload settings;
   public Settings2 sdkSettings;
   public Logger logger;
   public Timer timer;
   public MultiTypeHandler cache;
   public final TypeDispatcher eventQueue;
   public final OnlineBatchUploadManager sentinelTime;
   public final MultiTypeHandler pendingCache;
   public final UsageStats usageStats = new UsageStats();
   public final SdkInitializer initializer;

   public ServiceContainer(LruCounter config, EventPayload settings, Settings2 sdkSettings, Logger logger) {
      this.config = config;
      this.settings = settings;
      this.sdkSettings = sdkSettings;
      this.logger = logger;
      this.eventQueue = new TypeDispatcher(settings.eventStore, 9);
      this.pendingCache = new MultiTypeHandler(21, false);
      this.initializer = SdkInitializer.INSTANCE;
      OnlineBatchUploadManager sentinel = new OnlineBatchUploadManager();
      sentinel.pendingSize = -1;
      sentinel.pendingCount = -1;
      this.sentinelTime = sentinel;
      // A null config is allowed; only a non-null config gets its service back-reference set.
      if (config == null) {
         return;
      }
      config.service = this;
   }

   /**
    * Uses config.accountId first, then the payload's accountId, then 0. For example, no config and
    * payload id 42 gives 42.
    */
   public final int getAccountId() {
      LruCounter currentConfig = this.config;
      Integer configuredId;
      if (currentConfig == null) {
         configuredId = null;
      } else {
         configuredId = currentConfig.accountId;
      }

      int accountId;
      if (configuredId == null) {
         EventPayload payload = this.settings;
         if (payload == null) {
            accountId = 0;
         } else {
            Integer payloadId = payload.accountId;
            if (payloadId == null) {
               accountId = 0;
            } else {
               accountId = payloadId;
            }
         }
      } else {
         accountId = configuredId;
      }

      return accountId;
   }

   /**
    * Starts from config.baseUrl, or "" when it is missing. When the payload's baseUrl is empty and
    * the SDK settings give a non-empty path suffix, it appends "/" and the suffix: "base" and "v2"
    * give "base/v2", and an empty config URL gives "/v2".
    */
   public final String getBaseUrl() {
      LruCounter currentConfig = this.config;
      String baseUrl;
      if (currentConfig == null || (baseUrl = currentConfig.baseUrl) == null) {
         baseUrl = "";
      }

      if (this.settings.baseUrl.isEmpty()) {
         Settings2 currentSettings = this.sdkSettings;
         String suffix;
         if (currentSettings == null) {
            suffix = null;
         } else {
            suffix = currentSettings.getPathSuffix();
         }

         if (suffix != null && suffix.length() != 0) {
            baseUrl = baseUrl + "/" + suffix;
         }
      }

      return baseUrl;
   }

   /**
    * Uses config.sdkKey, then the payload's sdkKey, then "". An empty config key is still used,
    * because only null falls through.
    */
   public final String getSdkKey() {
      LruCounter currentConfig = this.config;
      String sdkKey;
      if (currentConfig == null) {
         sdkKey = null;
      } else {
         sdkKey = currentConfig.sdkKey;
      }

      if (sdkKey == null) {
         EventPayload payload = this.settings;
         if (payload == null) {
            sdkKey = null;
         } else {
            sdkKey = payload.sdkKey;
         }

         if (sdkKey == null) {
            sdkKey = "";
         }
      }

      return sdkKey;
   }
}
