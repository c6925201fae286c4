package app.analytics

/** An analytics event: its name and string params, sent to the providers chosen by the caller. */
data class AnalyticsEvent(val name: String, val params: MutableMap<String, String>)

/** The analytics log level under the name the login screen imports. */
typealias LogLevel = logging.LogLevel
