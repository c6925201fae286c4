/*
 * Fills a tag map for an error report: the error's toString always goes under "error", and kind 7
 * also adds a fixed scope message.
 */
package callbacks

/**
 * The tag builder an error report hands to Segment's reportErrorWithMetrics: [kind] 7 is the
 * analytics scope's handler, which tags the error text and the scope message.
 */
class ErrorCallback(private val error: Throwable, private val kind: Int) : (MutableMap<String, String>) -> Unit {
    override fun invoke(tags: MutableMap<String, String>) {
        tags["error"] = error.toString()
        if (kind == 7) {
            tags["message"] = "Exception in Analytics Scope"
        }
    }
}
