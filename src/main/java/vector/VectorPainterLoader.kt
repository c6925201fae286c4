/*
 * Gives Java a static call to Segment's reportErrorWithMetrics, passing every argument through in
 * order. analytics may be null, and buildTags receives a mutable string map to add tags to.
 */
package vector

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.reportErrorWithMetrics

/** Segment's error report with telemetry metrics (reportErrorWithMetrics) under the made-up name Java callers use. */
object VectorPainterLoader {
    @JvmStatic
    fun logException(
        analytics: Analytics?,
        error: Throwable,
        message: String,
        metric: String,
        log: String,
        buildTags: (MutableMap<String, String>) -> Unit,
    ) = reportErrorWithMetrics(analytics, error, message, metric, log, buildTags)
}
