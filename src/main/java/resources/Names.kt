// Bridge: resources.ResourceUtils is an R8-merged holder of library top-level functions. The
// members here are Segment's settings functions (com.segment.analytics.kotlin.core.SettingsKt),
// whose state machine analytics.AnalyticsIdentifyContinuation (writeKey, cdnHost, analytics) is.
// Not joined: ResourceUtils.initialize(settings, analytics) is Segment's Analytics.update(settings),
// which is internal to the library (analytics/AnalyticsInitContinuation.java stays left out).
@file:Suppress("unused")

package resources

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.checkSettings

object ResourceUtils {
    /** Analytics.checkSettings(): fetches the write key's settings from the CDN and applies them. */
    @JvmStatic
    suspend fun identify(analytics: Analytics) = analytics.checkSettings()
}
