/*
 * Starts MainActivity, takes the WebView client of Koin's WebView, and walks one page through the
 * client's callbacks by hand: override, started, commit visible, finished. The traceparent header
 * sent with the page request ties the load to a span. Its span id is then looked for in the
 * SpanTracker log lines that Robolectric's ShadowLog captures, next to the home-tab tracker's stop
 * line.
 */
package com.daltenor.supersportbet

import android.os.Looper
import android.webkit.WebView
import app.bridge.PlatformWebViewClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A3: the page-load trace the app's WebView client opens for a page, and the home-tab trace check on its commit. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTraceTest {
    @Test
    fun pageLoadTraceOpensWithTheLoadAndClosesWhenThePageFinishes() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = GlobalContext.get().get<WebView>()
        val client = shadowOf(webView).webViewClient as PlatformWebViewClient

        // A custom-scheme link on an allowed host is reloaded over https with the client's headers.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("app://partner-site.example/en-za/sports")))
        val url = "https://partner-site.example/en-za/sports"
        // The reload is posted, so the main looper must run before the last loaded URL changes.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(url == shadowOf(webView).lastLoadedUrl)
        val traceparent = shadowOf(webView).lastAdditionalHttpHeaders["traceparent"]
        // In the W3C trace context format the header reads version-traceid-spanid-flags; a leading
        // 00- is version zero.
        assertTrue("trace context sent with the page request: $traceparent", traceparent!!.startsWith("00-"))

        client.onPageStarted(webView, url, null)
        client.onPageCommitVisible(webView, url)
        // The finish callback gets a null view, and the span still closes, as the log check below
        // shows.
        client.onPageFinished(null, url)
        shadowOf(Looper.getMainLooper()).idle()

        // Splitting on "-" gives version, trace id, span id and flags, so index 2 is the span id
        // the log line must name.
        val spanId = traceparent.split("-")[2]
        val spans = ShadowLog.getLogsForTag("SpanTracker").map { it.msg }
        assertTrue(spans.toString(), spans.any { "Span webview_page_load" in it && "span=$spanId" in it && "success=true" in it && url in it })
        val tabLogs = ShadowLog.getLogsForTag("NativeHomePerformanceTracker").map { it.msg }
        assertTrue(tabLogs.toString(), tabLogs.any { "stopTrackingForTab" in it && "SPORTS" in it })
    }
}
