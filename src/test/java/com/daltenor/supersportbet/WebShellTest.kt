/*
 * Tests the WebView shell that the first screen installs. The init block opens MainActivity once
 * per test instance, so the Koin-held WebView, its PlatformWebViewClient and the bridge view model
 * exist before the fields read them. Each test then calls the JavaScript interface and the
 * client's callbacks directly, as the WebView would, and idles the main looper. It checks Firebase
 * Analytics events, the clipboard, started intents, evaluated JavaScript and view-model state.
 */
package com.daltenor.supersportbet

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebView
import app.bridge.NativeBridge
import app.bridge.PlatformWebViewClient
import app.main.ScreenError
import app.main.WebBridgeViewModel
import app.gamification.GamificationBannerViewModel
import app.webview.BridgeViewModelHolder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import td.BannerContract

/** W1, W3, W4: the app's WebView, its client and its JavaScript bridge as the first screen sets them up. */
@RunWith(RobolectricTestRunner::class)
class WebShellTest {
    /**
     * Must stay above the fields: Kotlin runs init blocks and property initializers in declaration
     * order, and the fields read objects that setup creates.
     */
    init {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val webView = GlobalContext.get().get<WebView>()
    private val client = shadowOf(webView).webViewClient as PlatformWebViewClient
    private val viewModel: WebBridgeViewModel =
        (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pageBridgeReachesTheViewModelClipboardAndFlags() {
        // The cast fails if anything else was registered under MobileNativeBridge.
        val bridge = shadowOf(webView).getJavascriptInterface("MobileNativeBridge") as NativeBridge

        // The keys of the JSON's params object become the Firebase event's parameters
        // (market=1x2).
        bridge.sendEventToApp("logEvent", "firebase_event", """{"params":{"market":"1x2"}}""")
        idle()
        assertEquals("1x2", Firebase.analytics.events.last { it.name == "firebase_event" }.params!!.getString("market"))

        bridge.copyToClipboard("code", "BET-42")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("BET-42", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // An unknown flag reads as false.
        assertFalse(bridge.getFlag("no_such_flag"))
    }

    @Test
    fun urlsOutsideTheAllowedHostsOpenOutside() {
        // true means the client took the URL itself, by starting an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/promo")))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://elsewhere.example/promo", opened.dataString)
        assertTrue(Firebase.analytics.events.any { it.name == "fa_webview_open_external_url" })

        // (Custom schemes on allowed hosts, reloaded over https: PerformanceTraceTest.)
        // An allowed host with no native screen is left to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://partner-site.example/en-za/sports")))
    }

    @Test
    fun finishedPagesAndLoadErrorsReachTheViewModel() {
        val holder = GlobalContext.get().get<BridgeViewModelHolder>()
        val url = "https://primary-site.example/en-za/casino"
        // Calling start and then commit-visible, as a real load would, makes the client evaluate
        // its page script and report the route.
        client.onPageStarted(webView, url, null)
        client.onPageCommitVisible(webView, url)
        idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.allowNativeLogin"))
        assertEquals(url, holder.currentRoute.value.second)

        // Code -2 is WebViewClient.ERROR_HOST_LOOKUP, which matches the description.
        val error = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        // request() defaults to the main frame, so this error belongs to the page itself.
        client.onReceivedError(webView, request(url), error)
        idle()
        assertEquals(ScreenError, viewModel.screenState.value)
        assertTrue(holder.pageError.value)
    }
}
