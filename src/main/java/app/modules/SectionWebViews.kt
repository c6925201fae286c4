package app.modules

import android.content.Context
import app.chat.RemoteConfigService
import app.events.ViewFactory
import app.webview.AndroidPlatformMultipleWebViewClient
import app.webview.BridgeViewModelHolder
import app.webview.MultipleWebViewsConfig
import app.webview.MultipleWebViewsConfigSerializer
import app.webview.isEnabled
import kotlinx.serialization.json.Json
import navigation.AppNavigator
import tracing.WebViewPerformanceTracer

/**
 * Start-up piece standing in for the web view part of ModuleDeclarations body 0 in
 * app/modules/AppModule.kt (and the declarations of the merged b0.b0_2 kind 20 it runs), whose
 * library names can't be joined yet: it reads the JSON multiple_webviews_pages from remote config
 * and, when it lists sections, builds the multiple-WebView client with one WebView per section.
 * [client] is null otherwise: the app keeps its one WebView and its client (body 1).
 */
class SectionWebViews(context: Context, navigator: AppNavigator) {
    val client: AndroidPlatformMultipleWebViewClient? = pagesConfig()?.let {
        AndroidPlatformMultipleWebViewClient(context, navigator, it, SectionPageLoader, WebViewPerformanceTracer())
    }

    companion object {
        /**
         * The pages config, rewrapped with the app version "2.1.0"; null when the value is missing,
         * empty or malformed, or lists no section.
         */
        fun pagesConfig(): MultipleWebViewsConfig? {
            val json = RemoteConfigService.getFirebaseString("multiple_webviews_pages", "")
            if (json.isEmpty()) return null
            val parsed = try {
                Json.decodeFromString(MultipleWebViewsConfigSerializer, json)
            } catch (e: Exception) {
                null
            } ?: return null
            val config = MultipleWebViewsConfig(parsed.webviews, parsed.recycledPriorities, "2.1.0")
            return config.takeIf { it.isEnabled }
        }
    }
}

/** Opens each dedicated section WebView at its section's page on the site. */
object SectionPageLoader : ViewFactory {
    override fun onWebViewCreated(webView: android.webkit.WebView, type: app.webview.SectionType) {
        type.dedicatedUrl?.let { webView.loadUrl(BridgeViewModelHolder.absoluteUrl(it)) }
    }
}
