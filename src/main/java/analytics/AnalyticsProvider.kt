/*
 * Declares one required method, trackEvent, plus three aliases with default bodies, so
 * implementers write only trackEvent and every calling name reaches it.
 */
package analytics

/** A destination for analytics events (Firebase Analytics, Segment). */
interface AnalyticsProvider {
    /**
     * The only member implementers must supply; each alias calls it with arguments unchanged.
     */
    fun trackEvent(name: String, params: Map<String, Any?>)

    /** The same as [trackEvent], under the name the web bridge uses. */
    fun reportEvent(name: String, props: Map<String, Any?>) = trackEvent(name, props)

    /** The same as [trackEvent], under the name the SignalR lifecycle task uses. */
    fun onEvent(name: String, params: Map<String, Any?>) = trackEvent(name, params)

    /** The same as [trackEvent], under the name the in-app review requester uses. */
    fun logEvent(name: String, params: Map<String, Any?>) = trackEvent(name, params)
}
