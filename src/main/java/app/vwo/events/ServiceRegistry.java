/*
 * Keys take the form accountId_sdkKey, for example "12_abc". Config values are used before payload
 * values, and the fallbacks are 0 and "". On a hit, the cached container is patched and returned;
 * on a miss, a new one is built, stored and returned.
 */
package app.vwo.events;

import app.chat.ui.MultiTypeHandler;

import collections.MapUtilsKt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import logging.LogLevel;

import options.EventPayload;

import sdk.Settings2;

/**
 * Central registry responsible for managing {@link ServiceContainer} instances.
 *
 * <p>Each {@link ServiceContainer} is cached per account id + SDK key and
 * reused when requested again; missing parts of an existing container are
 * filled in from the builder.
 *
 * <p>This class only provides static methods.
 */
public abstract class ServiceRegistry {

    /** Thread-safe cache of service instances keyed by account + SDK key. */
    public static final ConcurrentHashMap<String, ServiceContainer> serviceCache =
            new ConcurrentHashMap<>();

    /**
     * The payload must be non-null whenever the config or its id or key is null, because those
     * fields are read from it.
     */
    public static ServiceContainer getOrCreateService(
            ServiceBuilder builder,
            Settings2 settings,
            EventPayload payload
    ) {
        MultiTypeHandler cache = builder.cache;

        LruCounter config = builder.config;
        String existingSdkKey = null;
        Integer configuredAccountId;
        if (config == null) {
            configuredAccountId = null;
        } else {
            configuredAccountId = config.accountId;
        }
        // Values reported in the update log. They stay 0 and "" when neither the old config nor
        // the payload supplies one.
        int loggedAccountId = 0;
        int accountId;
        if (configuredAccountId == null && (configuredAccountId = payload.accountId) == null) {
            accountId = 0;
        } else {
            accountId = configuredAccountId;
        }

        String sdkKey;
        if (config == null) {
            sdkKey = null;
        } else {
            sdkKey = config.sdkKey;
        }
        String loggedSdkKey = "";
        if (sdkKey == null) {
            sdkKey = payload.sdkKey;
            if (sdkKey == null) {
                sdkKey = "";
            }
        }

        // Try to find existing service
        ServiceContainer existingService = findService(sdkKey, accountId);

        if (existingService != null) {

            // Update components if missing
            boolean updated = false;

            // Update SDK settings if missing
            if (existingService.sdkSettings == null && settings != null) {
                // Missing parts are only filled in and never replace existing values. The same
                // rule applies to settings, config, logger and cache below.
                existingService.sdkSettings = settings;
                updated = true;
            }

            LruCounter existingConfig = existingService.config;
            LruCounter builderConfig = builder.config;

            // Update config if missing
            if (existingConfig == null && builderConfig != null) {
                existingService.config = builderConfig;
                updated = true;
            }

            // Link the previous config back to the service
            if ((existingConfig == null ? null : existingConfig.service) == null) {
                // existingConfig is the container's config from before the step above. A container
                // that had no config therefore always counts as updated, even when the builder
                // brought none.
                if (existingConfig != null) {
                    existingConfig.service = existingService;
                }
                updated = true;
            }

            if (existingService.logger == null) {
                // Update logger if missing
                Logger logger = builder.logger;
                if (logger != null) {
                    existingService.logger = logger;
                    updated = true;
                }
            }

            MultiTypeHandler existingCache = existingService.cache;
            // A missing cache, or one whose payload is null, is replaced by the builder's cache.
            if (existingCache == null || existingCache.getPayload() == null) {
                existingService.cache = cache;
                updated = true;
            }

            if (updated) {
                // The log takes its ids from the container's previous config and falls back to the
                // payload. With no prior config, payload account 5 and key "k", it logs accountId
                // "5" and sdkKey "k". Nothing is logged while the container has no logger.
                Integer updatedAccountId;
                if (existingConfig == null) {
                    updatedAccountId = null;
                } else {
                    updatedAccountId = existingConfig.accountId;
                }
                if (updatedAccountId != null || (updatedAccountId = payload.accountId) != null) {
                    loggedAccountId = updatedAccountId;
                }
                if (existingConfig != null) {
                    existingSdkKey = existingConfig.sdkKey;
                }
                if (existingSdkKey == null) {
                    String payloadSdkKey = payload.sdkKey;
                    if (payloadSdkKey != null) {
                        loggedSdkKey = payloadSdkKey;
                    }
                } else {
                    loggedSdkKey = existingSdkKey;
                }
                Logger serviceLogger = existingService.logger;
                if (serviceLogger != null) {
                    Pair[] entries = new Pair[2];
                    String accountIdText = String.valueOf(loggedAccountId);
                    entries[0] = new Pair("accountId", accountIdText);
                    entries[1] = new Pair("sdkKey", loggedSdkKey);
                    Map logData = MapUtilsKt.mapOf(entries);
                    serviceLogger.log(LogLevel.INFO, "ServiceContainer updated with new values", logData);
                }
            }

            // The builder's config, when present, is pointed at the returned container even if the
            // container kept a different config of its own.
            if (config == null) {
                return existingService;
            }
            config.service = existingService;
            return existingService;
        } else {

            // Create new service if not found
            ServiceContainer newService = new ServiceContainer(config, payload, settings, builder.logger);
            // Uses the same key form as findService, so later calls for this account and key find
            // this entry; put replaces any entry already under it.
            String key = accountId + "_" + sdkKey;
            serviceCache.put(key, newService);
            // The builder's cache is assigned after construction because the constructor does not
            // take one.
            newService.cache = cache;
            return newService;
        }
    }

    /**
     * 12 and "abc" give "12_abc". A null accountId throws NullPointerException on unboxing, and a
     * null sdkKey appears as "null" in the key.
     */
    public static ServiceContainer findService(String sdkKey, Integer accountId) {
        String key = accountId.intValue() + "_" + sdkKey;
        return serviceCache.get(key);
    }
}
