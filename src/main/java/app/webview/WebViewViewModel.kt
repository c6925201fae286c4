package app.webview

import android.webkit.WebView
import app.actions.BridgeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The section WebViews of the multiple-WebView client: one dedicated WebView per configured
 * section ([generalWebViews]) and one shared WebView for every other section ([recycledWebView]),
 * with the section the user is on, the one on screen and the one the shared WebView serves.
 */
class WebViewViewModel(
    val generalWebViews: List<SingleWebViewHolder>,
    val recycledWebView: SharedWebViewHolder,
    val scope: CoroutineScope,
) {
    /** The section the user is on. */
    val currentTypeFlow = MutableStateFlow(SectionType.UNKNOWN)

    /** The section whose WebView is on screen. */
    val contentFlow = MutableStateFlow(SectionType.UNKNOWN)

    /** The section the shared WebView serves now. */
    val recycledFlow = MutableStateFlow(SectionType.UNKNOWN)

    val urlLoader = UrlLoader()

    inner class UrlLoader {
        /** The user asked for section [type]; [recycled] when the shared WebView serves it. */
        fun onUserRequested(type: SectionType, recycled: Boolean) {
            currentTypeFlow.value = type
            if (recycled) recycledFlow.value = type
            contentFlow.value = type
        }
    }

    /**
     * Puts the JavaScript bridge for [userId] on every WebView; the page's actions go to
     * [callback]. The bridge goes on all of them, so [currentWebView] is not needed here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun attachBridge(userId: String, callback: (BridgeAction) -> Unit, currentWebView: () -> WebView) {
        ConfigCallback(this, 1).invoke(userId, callback)
    }

    /** The holder of [type]'s WebView: its dedicated one, else the shared one. */
    fun holderFor(type: SectionType): WebViewHolder =
        generalWebViews.firstOrNull { it.type == type } ?: recycledWebView

    /** Loads [url] with [headers] in the current section's WebView, on [scope]. */
    fun loadUrl(url: String, headers: Map<String, String>) {
        val webView = holderFor(currentTypeFlow.value).webView
        scope.launch { webView.loadUrl(url, headers) }
    }
}
