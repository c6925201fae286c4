package analytics

/** A destination for analytics events (Firebase Analytics, Segment). */
interface AnalyticsProvider {
    fun trackEvent(name: String, params: Map<String, Any?>)
}
