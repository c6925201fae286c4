/*
 * Ties the signed-in user to analytics. setUserId writes the id and traits into the global
 * properties, which EventListener2 merges into every event. It then identifies the user on each
 * Segment client among the registered handlers. trackersFor only filters the registered providers
 * by backend.
 */
package app.analytics

import analytics.GlobalEventProperties
import app.analytics2.EventListener2
import app.analytics2.ListenerRegistry
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** The analytics side of the signed-in user: who the registered providers report events for. */
object UserSession {
    /** The registered providers of the given backends, in registration order. */
    fun trackersFor(providers: List<AnalyticsProvider>): List<analytics.AnalyticsProvider> =
        ListenerRegistry.listenersFor(providers)

    /**
     * Makes [userId] the user of every later event: Segment listeners identify the user with
     * [traits], and the id and traits go into the global properties every event carries.
     */
    fun setUserId(userId: String, traits: Map<String, String>) {
        GlobalEventProperties.properties["user_id"] = userId
        // Traits are written after user_id, so a trait named user_id overwrites the id.
        for ((key, value) in traits) GlobalEventProperties.properties[key] = value
        for (listener in ListenerRegistry.handlers()) {
            // Firebase listeners and other providers are skipped. Only an EventListener2 whose
            // client is a Segment Analytics is identified.
            val segment = (listener as? EventListener2)?.client as? Analytics ?: continue
            segment.identify(userId, buildJsonObject { for ((key, value) in traits) put(key, JsonPrimitive(value)) })
        }
    }
}
