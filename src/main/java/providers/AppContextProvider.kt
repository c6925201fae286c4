package providers

import android.app.Application
import android.content.Context
import app.analytics2.EventListener2
import com.segment.analytics.kotlin.android.Analytics

/** The Segment source's write key (a setting: the first commit carries none). */
var segmentWriteKey: String = "supersportbet-local"

/**
 * The handler the analytics start (app.config2.AppInitAction) adds to the Segment provider
 * (app.dispatch2.DispatchHolder) with the configuration's context: the Segment listener
 * (EventListener2 kind 1) over the app's Segment client, which also tracks the application's
 * lifecycle events.
 */
fun AppContextProvider(context: Context): EventListener2 =
    EventListener2(1, Analytics(segmentWriteKey, context.applicationContext as Application) { trackApplicationLifecycleEvents = true })
