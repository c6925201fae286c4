/*
 * Decides a feature flag for one user from the downloaded settings and sends the tracking events
 * that go with the decision. getFlagValue maps the feature's rules to campaigns and tests
 * rollouts, then the other campaigns, through inTraffic, inSegment and variationFor. On each
 * match, decided fills the FlagResult and queues a variationShown event. createEventMap builds
 * that event's query map and createUsageRequest its EventEnvelope body; sendEvent posts such a
 * pair on the shared executor. Bucketing hashes ids, so the same ids always land in the same
 * bucket.
 */
package core

import api.CacheStore
import app.bridge.misc.TypeDispatcher
import app.vwo.events.EventRequests
import app.vwo.events.RequestCallback
import app.vwo.events.GsonHolder
import app.vwo.events.ServiceContainer
import app.vwo.events.SettingsRequest
import app.chat.ui.MultiTypeHandler
import com.google.common.hash.Hashing
import logging.LogLevel
import model.FlagResult
import options.EventPayload
import sdk.Settings2
import tasks.SaveEventTask
import users.UserContext
import java.util.UUID

/**
 * The feature-flag SDK's decision and event helpers (a missing class, written from
 * app.flags.FeatureFlagClient's calls): the user id (through the service's alias table when the
 * options turn aliasing on), the flag decision by the settings' campaign rules, and the events sent
 * to the service.
 */
object EventHelper {
    /** The id decisions are made for: the context's, or the one the service holds for it as an alias. */
    fun resolveUserId(userContext: UserContext, options: EventPayload?, container: ServiceContainer): String? {
        val userId = userContext.userId
        // With no id, or without aliasing (null options count as off), the context's id is used as
        // it is.
        if (userId.isNullOrEmpty() || options?.isAliasingEnabled != true) return userId
        val request = SettingsRequest(
            container.getBaseUrl(), "GET", "/user-alias/getAliasUserId",
            mapOf("userId" to userId, "accountId" to container.accountId, "sdkKey" to container.sdkKey),
            null, null, container.config?.protocol, container.config?.port ?: 0, "application/json",
        )
        // A failed call, an error in the response or a missing body all fall back to the context's
        // id.
        val body = EventRequests.createGetRequest(request, container)?.takeIf { it.error == null }?.body ?: return userId
        // Unparsable JSON, or a userId that is missing or isn't a string, also keeps the context's
        // id.
        return runCatching { GsonHolder.gson.fromJson(body, Map::class.java)["userId"] as? String }.getOrNull() ?: userId
    }

    fun logError(code: String, data: Map<String, *>, debugProps: Map<String, *>, sendDebug: Boolean, container: ServiceContainer?) {
        // Logs only when both the container and its logger exist; entries in debugProps replace
        // entries in data that have the same key.
        container?.logger?.log(LogLevel.ERROR, code, data + debugProps)
    }

    fun stackTraceOf(e: Throwable): String = e.stackTraceToString()

    /**
     * Decides [featureKey] for the user: the feature's rollout rules first (the first rollout whose
     * traffic takes the user turns the flag on; with rollouts and none taking the user, it stays
     * off), then its test and personalisation rules (the first whose traffic takes the user turns it
     * on with the variation its weights give). A campaign takes a user when the user is in its
     * segments and its traffic share. Each rule the user is taken into sends a
     * vwo_variationShown event through [queue].
     */
    fun getFlagValue(featureKey: String, settings: Settings2, userContext: UserContext, container: ServiceContainer, queue: TypeDispatcher): FlagResult {
        // Only decided changes the result, so every early return below hands it back untouched.
        val result = FlagResult(userContext)
        val feature = settings.features?.firstOrNull { it.key == featureKey }
        // An unknown feature key is logged as an error, and the result comes back untouched.
        if (feature == null) {
            logError("FEATURE_NOT_FOUND", mapOf("featureKey" to featureKey), emptyMap<String, Any>(), false, container)
            return result
        }
        val userId = userContext.userId ?: return result
        // Rules whose campaign id isn't in the settings are dropped; campaigns keep the feature's
        // rule order.
        val campaigns = feature.rules.orEmpty().mapNotNull { rule -> settings.campaigns?.firstOrNull { it.id == rule.campaignId } }
        val (rollouts, experiments) = campaigns.partition { it.type == "FLAG_ROLLOUT" }
        // When rollouts exist, the user must fall into one of them, or the flag stays off and the
        // experiments are never tried.
        if (rollouts.isNotEmpty()) {
            val rollout = rollouts.firstOrNull { inTraffic(it, userId, container) } ?: return result
            val variation = rollout.variations?.firstOrNull() ?: return result
            decided(result, rollout, variation, featureKey, userContext, container, queue)
        }
        // Also reached after a rollout matched; a matching experiment then replaces the variables
        // decided set and sends a second event.
        for (experiment in experiments) {
            if (!inTraffic(experiment, userId, container)) continue
            // A user in traffic with no variation, because the weights sum below the bucket, moves
            // on to the next experiment.
            val variation = variationFor(experiment, userId) ?: continue
            decided(result, experiment, variation, featureKey, userContext, container, queue)
            break
        }
        return result
    }

    private fun decided(result: FlagResult, campaign: Settings2.Campaign, variation: Settings2.Variation, featureKey: String,
                        userContext: UserContext, container: ServiceContainer, queue: TypeDispatcher) {
        result.enabled = true
        result.variables = variation.variables.orEmpty()
        container.logger?.log(LogLevel.INFO, "USER_BUCKETED", mapOf("featureKey" to featureKey, "campaignKey" to campaign.key, "variation" to variation.name))
        val payload = createUsageRequest(userContext.userId, null, "vwo_variationShown", null, null, container, 0)
        // Records which campaign and variation were shown; the chain stops quietly if any part is
        // null.
        payload.envelope()?.payload()?.writer()?.addProperties(mapOf("id" to campaign.id, "variation" to variation.id, "isFirst" to 1))
        // Since usageStats is false, the event map carries the account id; the body is turned into
        // a map before it is queued.
        queue.send(createEventMap("vwo_variationShown", null, null, container, false, 0), toStatsMap(CacheStore.toMap(payload)), container, "vwo_variationShown")
    }

    /** 1 to 100 for [key]: the murmur3 hash (seed 1) of the key spread over the range. */
    @JvmStatic
    fun bucket(key: String, range: Int): Int {
        // The hash is a signed 32-bit value; the mask reads it as unsigned, 0 to 4294967295.
        val hash = Hashing.murmur3_32_fixed(1).hashString(key, Charsets.UTF_8).asInt().toLong() and 0xffffffffL
        // Scales into 1..range. For example, hash 2147483648 with range 100 gives
        // 2147483648*100/4294967296 = 50, plus 1 makes 51, and the top hash gives 100. With the
        // ranges 100 and 10000 used here, the product stays under 2^46, so the Long never
        // overflows.
        return (hash * range / 0x100000000L).toInt() + 1
    }

    /**
     * Segments are checked first; the user is then in when the bucket of campaignId_userId is at
     * most percentTraffic, so a share of 30 takes buckets 1 to 30.
     */
    private fun inTraffic(campaign: Settings2.Campaign, userId: String, container: ServiceContainer): Boolean =
        inSegment(campaign, userId, container) && bucket("${campaign.id}_$userId", 100) <= campaign.percentTraffic

    /** A campaign with segments takes only users whose details (MultiTypeHandler.fetchUserDetails, the service's answer) match each one. */
    private fun inSegment(campaign: Settings2.Campaign, userId: String, container: ServiceContainer): Boolean {
        val segments = campaign.segments.orEmpty()
        if (segments.isEmpty()) return true
        // Fetches that lock the handler object run one at a time across threads; a null answer
        // rejects the user.
        val details = synchronized(MultiTypeHandler) { MultiTypeHandler.fetchUserDetails(hashMapOf("userId" to userId, "accountId" to container.accountId, "sdkKey" to container.sdkKey), container) }
            ?: return false
        // Details that don't parse, or that have no location map, reject the user.
        val location = runCatching { GsonHolder.gson.fromJson(details, Map::class.java)["location"] as? Map<*, *> }.getOrNull() ?: return false
        // Every segment must equal the location's value for its key with case ignored, so "ab"
        // matches "AB".
        return segments.all { (key, value) -> location[key]?.toString().equals(value, ignoreCase = true) }
    }

    /** The variation whose share of 1..10000 (weights in per cent, in order) holds the user's bucket. */
    private fun variationFor(campaign: Settings2.Campaign, userId: String): Settings2.Variation? {
        val value = bucket("${campaign.id}_${campaign.key}_$userId", 10000)
        var end = 0.0
        for (variation in campaign.variations.orEmpty()) {
            // Weights of 50 and 50 give ends of 5000 and 10000, so bucket 5000 picks the first
            // variation and 5001 the second.
            end += variation.weight * 100
            if (value <= end) return variation
        }
        // When the weights sum below 100, the top buckets get no variation.
        return null
    }

    /** Query parameters of an event call (POST /events/t). */
    fun createEventMap(eventName: String, userAgent: String?, ip: String?, container: ServiceContainer, usageStats: Boolean, usageStatsId: Int): Map<String, Any?> {
        // The map keeps insertion order; eTime is the current time in milliseconds, and random is
        // a fresh value on every call.
        val map = linkedMapOf<String, Any?>(
            "en" to eventName, "a" to if (usageStats) usageStatsId else container.accountId, "env" to container.sdkKey,
            "eTime" to System.currentTimeMillis(), "random" to Math.random(), "p" to "FS",
        )
        userAgent?.let { map["visitor_ua"] = it }
        ip?.let { map["visitor_ip"] = it }
        return map
    }

    /** The JSON body of an event: the visitor (the user's uuid, or [visitorId]), the event's name and time and its properties. */
    fun createUsageRequest(userId: String?, visitorId: String?, eventName: String, userAgent: String?, ip: String?,
                           container: ServiceContainer, usageStatsId: Int): EventEnvelope {
        // A known user id is turned into a uuid by UserContext.getUuid; otherwise the visitor id
        // is used as it is.
        val uuid = if (userId != null) UserContext(userId).getUuid(container) else visitorId ?: ""
        val now = System.currentTimeMillis()
        val props = EventProps().apply {
            put("vwo_sdkName", "vwo-fme-android-sdk")
            put("vwo_envKey", container.sdkKey)
            if (usageStatsId != 0) put("vwo_usageStatsAccountId", usageStatsId)
        }
        // Each event gets a fresh random message id, and the session id is the time in whole
        // seconds, so 12345 ms gives 12.
        return EventEnvelope(EventData(UUID.randomUUID().toString(), uuid, now / 1000, EventBody(eventName, now, props), userAgent, ip))
    }

    @Suppress("UNCHECKED_CAST")
    fun toStatsMap(map: Map<*, *>): Map<String, *> = map as Map<String, *>

    /** Builds the event call and hands it to the shared executor (SaveEventTask). */
    fun sendEvent(properties: Map<String, *>, payload: Map<String, *>, container: ServiceContainer, eventName: String) {
        // Posts to /events/t on the container's base URL with its config's protocol and port, or
        // port 0 when there is no config.
        val request = SettingsRequest(container.getBaseUrl(), "POST", "/events/t", properties, payload, HashMap(),
            container.config?.protocol, container.config?.port ?: 0, "application/json")
        request.eventName = eventName
        // Submitting returns at once; the request runs later on the shared executor, and the
        // caller never sees its outcome.
        EventRequests.executor.submit(SaveEventTask(12, container, request))
    }
}

/** An event's JSON body: {"d": ...}. */
class EventEnvelope(@JvmField val d: EventData) {
    fun envelope(): EventData? = d
}

class EventData(@JvmField val msgId: String, @JvmField val visId: String, @JvmField val sessionId: Long, @JvmField val event: EventBody,
                @JvmField val visitor_ua: String?, @JvmField val visitor_ip: String?) {
    fun payload(): EventBody? = event
}

class EventBody(@JvmField val name: String, @JvmField val time: Long, @JvmField val props: EventProps) {
    fun writer(): EventProps? = props
}

/** An event's properties, sent as one flat JSON object. */
class EventProps : LinkedHashMap<String, Any?>() {
    /**
     * Kept in the map under vwoMeta, so it is sent along with the other properties.
     */
    var meta: Any?
        get() = get("vwoMeta")
        set(value) { put("vwoMeta", value) }

    fun setProduct(product: String) { put("product", product) }
    fun addProperties(properties: Map<String, *>) { putAll(properties) }
    fun setUsageStats(stats: Map<*, *>) { put("vwo_usageStats", stats) }
}
