/*
 * Pairs each open page-load span with its URL in a concurrent map, so a load can start on one
 * thread and finish on another. The key startPageSpan returns is the URL itself, and finishTrace
 * must be given that same string to find the span.
 */
package tracing

import app.network.SpanTracker
import java.util.concurrent.ConcurrentHashMap

/**
 * Traces WebView page loads as spans of [spans]: [startPageSpan] opens a span for a URL and gives
 * the W3C trace headers (traceparent) to send with the page request; [finishTrace] closes it as a
 * success or a failure with its error.
 */
class WebViewPerformanceTracer(private val spans: SpanTracker = SpanTracker()) {
    /** Open span id per traced URL. */
    private val active = ConcurrentHashMap<String, String>()

    /**
     * Opens a page-load span for [url] (closing one still open for the same URL as cancelled) and
     * returns the key to finish it with and the headers that carry its trace context.
     */
    fun startPageSpan(url: String): Pair<String, Map<String, String>> {
        // remove returns and clears the old id in one step, so starting one URL twice closes the
        // first span as cancelled before the second opens.
        active.remove(url)?.let { previous ->
            spans.setStatus(previous, "cancelled")
            spans.endSpan(previous)
        }
        val spanId = spans.startSpan(SPAN_NAME)
        spans.setStringAttribute(spanId, "url", url)
        active[url] = spanId
        return url to spans.injectHeaders(spanId)
    }

    /** Closes the span opened for [urlPattern]; does nothing when none is open. */
    fun finishTrace(
        urlPattern: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        errorCode: String? = null,
    ) {
        // Since remove is atomic, a second finish for the same URL finds nothing and returns, so
        // each span ends only once.
        val spanId = active.remove(urlPattern) ?: return
        spans.setStringAttribute(spanId, "success", isSuccess.toString())
        if (!isSuccess) {
            errorCode?.let { spans.setStringAttribute(spanId, "error_code", it) }
            // The status is errorMessage, or "error" when none is given; a success sets no status.
            spans.setStatus(spanId, errorMessage ?: "error")
        }
        spans.endSpan(spanId)
    }

    companion object {
        const val SPAN_NAME = "webview_page_load"
    }
}
