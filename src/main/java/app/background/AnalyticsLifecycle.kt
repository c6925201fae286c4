package app.background

import androidx.lifecycle.LifecycleObserver
import com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin
import com.segment.analytics.kotlin.core.Analytics

/**
 * The process lifecycle observer of [analytics]: Segment's AndroidLifecyclePlugin of that client
 * (added to it when missing), which tracks Application Opened / Backgrounded.
 */
@Suppress("FunctionName")
fun AnalyticsLifecycleObserver(analytics: Analytics): LifecycleObserver =
    analytics.find(AndroidLifecyclePlugin::class) ?: AndroidLifecyclePlugin().also { analytics.add(it) }
