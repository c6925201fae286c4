/*
 * Starts named timers and keeps the latest trace for each name in a concurrent map.
 */
package tracing

/** A running timed trace. */
class Trace(val name: String) {
    val startedAt: Long = System.currentTimeMillis()
    var durationMs: Long? = null
        private set

    fun stop() {
        // Only the first stop records a duration; later calls leave it as it is, and durationMs
        // stays null until then.
        if (durationMs == null) durationMs = System.currentTimeMillis() - startedAt
    }
}

/** Traces by name, started at app start (e.g. FIRST_CONTENT_LOAD) and stopped by the WebView clients. */
object TraceStore {
    val traces: MutableMap<String, Trace> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Starting a name again replaces the stored trace, so the earlier one can no longer be reached
     * through the map.
     */
    fun start(name: String): Trace = Trace(name).also { traces[name] = it }
}
