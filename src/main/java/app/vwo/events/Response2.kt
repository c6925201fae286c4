package app.vwo.events

/** The answer of the feature-flag service to one [SettingsRequest]: HTTP [status], [body], [error]. */
class Response2(@JvmField val status: Int, @JvmField val body: String?, @JvmField val error: Any?) {
    /** Retries made before this answer. */
    var attempts: Int = 0
}
