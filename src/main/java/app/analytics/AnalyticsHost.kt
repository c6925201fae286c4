package app.analytics

import com.segment.analytics.kotlin.core.platform.Plugin

/**
 * The Segment plugin that posts the activity lifecycle bodies ([TrackingSuspendLambda],
 * [ScreenTrackingSuspendLambda]) on its analytics (the role of Segment's AndroidLifecyclePlugin).
 */
interface AnalyticsHost : Plugin
