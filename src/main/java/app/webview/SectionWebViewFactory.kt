package app.webview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.events.ViewFactory
import app.navigation4.getSiteBaseUrl
import app.navigation4.getUserAgent
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tracing.WebViewPerformanceTracer

/**
 * Start-up piece standing in for the WebView-factory body of the merged class
 * app/core2/SharedState.kt (its createWebView, and the WebViewTask kind 14 it launches), which
 * can't compile: AndroidPlatformMultipleWebViewClient builds its section WebViews with it.
 * [holder] is the scope the client's view model loads on.
 */
class SectionWebViewFactory(
    private val scope: CoroutineScope,
    private val isHostValid: (String) -> Boolean,
    private val cookieManager: CookieManager,
    private val traceManager: WebViewPerformanceTracer?,
) {
    val holder: Any? = scope

    /** A set-up WebView for [type] with its section client; [controller] opens its page once created. */
    fun createWebView(
        root: Context, type: SectionType, flags: WebViewFeatureFlags, controller: ViewFactory,
    ): Pair<WebView, WebViewNavigationClient> {
        val webView = WebView(root)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.clipToOutline = true
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.settings.apply {
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            userAgentString = userAgentString + getUserAgent()
            useWideViewPort = true
            loadWithOverviewMode = false
        }
        val baseUrl = getSiteBaseUrl()
        val cookie = "AppId=ExampleApp; Domain=" + URL(baseUrl).host + "; Path=/; Secure=TRUE; Max-Age=31556926"
        cookieManager.setCookie(baseUrl, cookie, null)

        val handler = WebViewNavigationClient(type, flags, isHostValid, traceManager ?: WebViewPerformanceTracer())
        webView.webViewClient = handler
        scope.launch { controller.onWebViewCreated(webView, type) }
        return Pair(webView, handler)
    }
}
