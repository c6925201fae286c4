/*
 * Evaluates feature flags for a user and sends SDK-init and usage-stat events, using the settings
 * and service container from SettingsHolder. getFlag checks the resolved user id, then the feature
 * key, then the settings schema, and then hands evaluation to EventHelper.getFlagValue. Any
 * exception it catches is logged and becomes a disabled result. Both tracking methods build an
 * event map and a usage payload from the container's config, tag the payload with product "fme"
 * and flatten it into a stats map. trackSdkInit posts this on a background executor, while
 * trackUsageStats sends it through EventHelper.sendEvent.
 */
package app.flags

import core.EventHelper
import app.vwo.events.EventRequests
import app.vwo.events.ServiceBuilder
import app.vwo.events.ServiceContainer
import app.vwo.events.SettingsHolder
import core.SettingsRequest
import logging.LogLevel
import model.EventPayload
import model.FlagResult
import schema.isValidSchema
import api.CacheStore
import tasks.SaveEventTask
import user.UserContext
import util.Clock
import java.util.concurrent.ConcurrentHashMap

class FeatureFlagClient(apiKey: String, settings: EventPayload, serviceBuilder: ServiceBuilder) :
    SettingsHolder(apiKey, settings, serviceBuilder) {
    companion object {
        @JvmField
        val flagCache = ConcurrentHashMap<Any, Any>()
        @JvmField
        val usageCache = ConcurrentHashMap<Any, Any>()

        /**
         * Once the container exists, any Exception thrown during validation or evaluation ends in
         * a FlagResult with enabled false instead of propagating.
         */
        @JvmStatic
        fun getFlag(client: FeatureFlagClient, featureKey: String, userContext: UserContext): FlagResult {
            val flagResult = FlagResult(userContext)

            // The container is created before the try so that the catch block can log through it.
            val container = client.createContainer()

            try {
                container.logger?.log(LogLevel.DEBUG, "API_CALLED", hashMapOf("apiName" to "getFlag"))

                // The effective id is resolved with the client's logger and the container, and it
                // may differ from userContext.userId.
                val effectiveUserId = EventHelper.resolveUserId(userContext, client.logger, container)

                // Both null and empty ids fail here, and the error is logged with the api name and
                // feature key before the throw.
                if (effectiveUserId == null || effectiveUserId.isEmpty()) {
                    flagResult.enabled = false
                    EventHelper.logError(
                        "API_CONTEXT_INVALID",
                        emptyMap<String, Any>(),
                        mapOf("an" to "getFlag", "fk" to featureKey),
                        true,
                        container
                    )
                    // The catch block below catches this throw, so the caller never sees it: it is
                    // logged again as EXECUTION_FAILED and a disabled result is returned.
                    throw IllegalArgumentException("User ID is required")
                }

                // The resolved id is written back into the context so that getFlagValue, which
                // receives userContext, sees it.
                if (userContext.userId != effectiveUserId) {
                    userContext.userId = effectiveUserId
                }

                // The feature key is checked after the user id, so a call missing both reports
                // only the user id error.
                if (featureKey.isEmpty()) {
                    flagResult.enabled = false
                    throw IllegalArgumentException("Feature Key is required")
                }

                val settings = client.settings
                // Missing or schema-invalid settings return a disabled result directly, without
                // reaching the catch block, so only INVALID_SETTINGS_SCHEMA is logged.
                if (settings == null || !isValidSchema(settings)) {
                    flagResult.enabled = false
                    val uuid = userContext.getUuid(container)
                    EventHelper.logError(
                        "INVALID_SETTINGS_SCHEMA",
                        emptyMap<String, Any>(),
                        mapOf("an" to "getFlag", "uuid" to uuid, "fk" to featureKey),
                        false,
                        container
                    )
                    return flagResult
                }
                // The evaluated result is returned as is, and the flagResult built above is
                // discarded on this path.
                return EventHelper.getFlagValue(featureKey, settings, userContext, container, container.eventQueue)
            } catch (e: Exception) {
                // The stack trace text is logged along with the user's uuid and the feature key.
                val err = EventHelper.stackTraceOf(e)
                val uuid = userContext.getUuid(container)
                EventHelper.logError(
                    "EXECUTION_FAILED",
                    mapOf("apiName" to "getFlag", "err" to err),
                    mapOf("an" to "getFlag", "uuid" to uuid, "fk" to featureKey),
                    true,
                    container
                )
                flagResult.enabled = false
                return flagResult
            }
        }
    }

    /**
     * The event is sent only when the holder is initialized and the sdkMetaInfo flag is not true.
     * A null flag, including the case of null settings, counts as not true.
     */
    fun trackSdkInit(initTime: Long, container: ServiceContainer) {
        val featureHasImpactCampaign: Boolean? = settings?.sdkMetaInfo()?.isEnabled()

        if (initialized && featureHasImpactCampaign != true) {
            // settingsFetchTime comes from the inherited expiryTime field.
            val additionalFields: MutableMap<String, Any> = mutableMapOf(
                "isSDKInitialized" to true,
                "settingsFetchTime" to expiryTime,
                "sdkInitTime" to initTime
            )

            // The last argument is 0 here, whereas trackUsageStats passes its usage-stats id.
            val eventProperties =
                EventHelper.createEventMap("vwo_fmeSdkInit", null, null, container, false, 0)

            // If the block below does not replace it, the request is still posted with this empty
            // context.
            var context: Map<String, *> = emptyMap<String, Any>()

            // Usage data is attached only when both account id and environment are known.
            container.config?.let { acc ->
                val accountId = acc.accountId
                val env = acc.environment
                if (accountId != null && env != null) {
                    // The key joins account id and environment with an underscore, so 123 and prod
                    // give "123_prod".
                    val isInitializedKey = "${accountId}_$env"
                    val payload = EventHelper.createUsageRequest(
                        null,
                        isInitializedKey,
                        "vwo_fmeSdkInit",
                        null,
                        null,
                        container,
                        0
                    )
                    // Any link in this chain may be null. If one is, the payload is flattened
                    // without the environment meta, product or extra fields.
                    payload.envelope()?.payload()?.writer()?.apply {
                        meta = Clock.mapOfEntry("vwo_fs_environment", env)
                        setProduct("fme")
                        addProperties(additionalFields)
                    }
                    // The payload is converted to a map and then to the stats map that becomes the
                    // request context.
                    context = EventHelper.toStatsMap(CacheStore.toMap(payload) as Map<*, *>)
                }
            }

            // Exceptions raised while building or submitting the request are caught and ignored
            // here, so the caller is not affected.
            try {
                EventRequests.initialize()

                val config = container.config
                // When config is missing, protocol is null and port is 0. The body is sent as JSON
                // to /events/t on the container's base URL.
                val request = SettingsRequest(
                    container.getBaseUrl(),
                    "POST",
                    "/events/t",
                    eventProperties,
                    context,
                    HashMap<String, String>(),
                    config?.protocol,
                    config?.port ?: 0,
                    "application/json"
                )
                request.eventName = "vwo_fmeSdkInit"
                // Submission returns at once, and the request runs on the executor's thread rather
                // than the caller's.
                EventRequests.executor.submit(SaveEventTask(12, container, request))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Nothing happens when settings or its usageStatsId is null. Otherwise that id is the last
     * argument to both createEventMap and createUsageRequest.
     */
    fun trackUsageStats(container: ServiceContainer) {
        val settings = this.settings ?: return
        val loc = settings.usageStatsId() ?: return
        val eventProperties =
            EventHelper.createEventMap("vwo_sdkUsageStats", null, null, container, true, loc)

        val config = container.config
        val accountId = config?.accountId
        val env = config?.environment
        // Unlike trackSdkInit, the key is built even when a value is null, and the null appears as
        // text, so 123 with no environment gives "123_null".
        val isInitializedKey = "${accountId}_$env"
        val payload = EventHelper.createUsageRequest(
            null,
            isInitializedKey,
            "vwo_sdkUsageStats",
            null,
            null,
            container,
            loc
        )
        payload.envelope()?.payload()?.writer()?.apply {
            setProduct("fme")
        }

        val usageStats = container.usageStats
        // Precondition: usageStats.data must be a ConcurrentHashMap, or this cast throws.
        val timerData = usageStats.data as ConcurrentHashMap<*, *>

        // Usage stats are attached only when at least one entry has been recorded, and an empty
        // map leaves the payload without them.
        if (timerData.isNotEmpty()) {
            payload.envelope()?.payload()?.writer()?.setUsageStats(timerData)
        }

        val context = EventHelper.toStatsMap(CacheStore.toMap(payload) as Map<*, *>)

        // This event goes through EventHelper.sendEvent instead of the executor path used by
        // trackSdkInit.
        EventHelper.sendEvent(eventProperties, context, container, "vwo_sdkUsageStats")
    }

}
