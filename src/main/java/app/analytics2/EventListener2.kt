/*
 * Sends named events with string values to one backend chosen by kind: Firebase Analytics for 0
 * and Segment otherwise. Params are merged in order (global properties, super properties, then the
 * event's own), so a later map wins on a shared key. The client is held untyped, and analytics
 * views it as FirebaseAnalytics.
 */
package app.analytics2

import analytics.AnalyticsProvider
import analytics.GlobalEventProperties
import analytics.SuperProperties
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * An analytics provider: [kind] 0 sends to Firebase Analytics, any other kind to the Segment
 * [client]. Every event carries the global and super properties first, then its own params.
 */
class EventListener2(@JvmField val kind: Int = 0, @JvmField var client: Any? = null) : AnalyticsProvider {

    var analytics: FirebaseAnalytics?
        get() = client as? FirebaseAnalytics
        set(value) { client = value }

    fun key(): String = if (kind == 0) "firebase_analytics" else "segment_analytics"

    override fun trackEvent(name: String, params: Map<String, Any?>) {
        // LinkedHashMap keeps the merge order. For example, a global source=app with params
        // source=web sends source=web.
        val all = LinkedHashMap<String, Any?>()
        all.putAll(GlobalEventProperties.properties)
        all.putAll(SuperProperties.properties)
        all.putAll(params)
        if (kind == 0) {
            val bundle = Bundle()
            // Every value is sent as its string form, and a null value is put as a null string.
            for ((key, value) in all) bundle.putString(key, value?.toString())
            (client as FirebaseAnalytics?)?.logEvent(name, bundle)
        } else {
            // A null value becomes a JSON null in the Segment properties, and every other value
            // becomes a JSON string.
            val properties = buildJsonObject { for ((key, value) in all) put(key, JsonPrimitive(value?.toString())) }
            (client as Analytics?)?.track(name, properties)
        }
    }

    // The callers send events under these names too.
    override fun logEvent(name: String, params: Map<String, Any?>) = trackEvent(name, params)
    /**
     * Keys of any type are turned into strings, and when two keys share a string form, the later
     * one wins.
     */
    fun track(name: String, params: Map<*, *>) = trackEvent(name, params.entries.associate { it.key.toString() to it.value })
    override fun onEvent(name: String, params: Map<String, Any?>) = trackEvent(name, params)
    fun report(name: String, params: Map<String, Any?>) = trackEvent(name, params)
}
