/*
 * Checks that events reach the Segment client. The test takes that client from the last registered
 * listener and adds a plugin that keeps every track event. It then drives three sources in turn: a
 * direct EventReporter call, the opening of MainActivity, and a page load through the WebView
 * client. Each check polls the plugin while idling Robolectric's main looper, because the events
 * come through the looper and other threads.
 */
package com.daltenor.supersportbet

import analytics2.EventReporter
import android.os.Looper
import android.webkit.WebView
import app.bridge.PlatformWebViewClient
import app.dispatch2.DispatchHolder
import app.analytics2.EventListener2
import app.analytics2.ListenerRegistry
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A1, A2: the Segment provider registered at start receives what EventReporter and the WebView's
 * load tracker report, and the application lifecycle events of the opened app.
 */
@RunWith(RobolectricTestRunner::class)
class SegmentAnalyticsTest {

    /** What Segment's timeline hands its last plugins, in place of the upload no one can reach. */
    private class Received : Plugin {
        /**
         * After plugins get the event at the end of Segment's timeline, carrying the properties
         * that earlier plugins added.
         */
        override val type = Plugin.Type.After
        override lateinit var analytics: Analytics
        /**
         * Copy-on-write so the timeline can add events while awaitTrack reads the list.
         */
        val tracks = CopyOnWriteArrayList<TrackEvent>()
        /**
         * The event is returned unchanged so the timeline goes on; only track events are kept.
         */
        override fun execute(event: BaseEvent): BaseEvent? = event.also { if (it is TrackEvent) tracks.add(it) }
    }

    /**
     * Runs up to 100 rounds 50 ms apart, so about 5 s plus idling time. The first track of that
     * name wins, so asking again for the same name matches the earlier event.
     */
    private fun awaitTrack(received: Received, name: String): TrackEvent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            received.tracks.firstOrNull { it.event == name }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Segment got no '$name' event; got ${received.tracks.map { it.event }}")
    }

    @Test
    fun reportedAndLifecycleEventsReachSegment() {
        // Needs Segment's listener to be last in the registry and its holder to have exactly one
        // handler; single() throws otherwise.
        val segment = (ListenerRegistry.listeners.last() as DispatchHolder).handlers.single() as EventListener2
        val received = Received()
        (segment.client as Analytics).add(received)

        EventReporter.reportEvent("bet_slip_opened", "from=home")
        val event = awaitTrack(received, "bet_slip_opened")
        assertEquals("from=home", event.properties["params"]?.jsonPrimitive?.content)
        assertEquals("Android App", event.properties["platform"]?.jsonPrimitive?.content)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(awaitTrack(received, "Application Opened").properties.containsKey("from_background"))

        // The page's load time (WebviewURLLoaderTracker, started and stopped by the WebView client).
        val webView = GlobalContext.get().get<WebView>()
        val client = shadowOf(webView).webViewClient as PlatformWebViewClient
        client.onPageStarted(webView, "https://primary-site.example/en-za/casino", null)
        client.onPageCommitVisible(webView, "https://primary-site.example/en-za/casino")
        assertTrue(awaitTrack(received, "time_to_interact").properties.containsKey("time"))
    }
}
