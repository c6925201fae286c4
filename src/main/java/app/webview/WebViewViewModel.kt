/*
 * Holds the state of the multiple-WebView client. The constructor wraps each dedicated holder and
 * the shared holder into one SectionStore, and the init block wires the section clients' loading
 * and URL callbacks into the store's flows. A user request goes through UrlLoader, which sets the
 * section flows. loadUrl then loads into the wrapper for the current section, so onUserRequested
 * must run first for the new section to receive the URL. Any session event other than a login
 * reloads the store's primary items.
 */
package app.webview

import android.webkit.WebView
import app.actions.BridgeAction
import app.events.SessionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.WebViewClearSession
import state.StateUtils

/**
 * The section WebViews of the multiple-WebView client: one dedicated WebView per configured
 * section ([generalWebViews]) and one shared WebView for every other section ([recycledWebView]),
 * held in the [sectionStore], with the section the user is on, the one on screen and the one the
 * shared WebView serves.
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

    /**
     * Each dedicated holder becomes a Dedicated with its own wrapper on the shared scope; the
     * shared holder becomes a single Recycled covering all of its types.
     */
    val sectionStore = SectionStore(
        ArrayList(generalWebViews.map { Dedicated(it.type, WebViewWrapper(it.singleWebview, scope), it.singleClient) }),
        Recycled(recycledWebView.types, WebViewWrapper(recycledWebView.sharedWebview, scope), recycledWebView.sharedClient),
        scope,
    )

    /** The shared WebView's wrapper: what a section without its own WebView shows. */
    val defaultWrapper: WebViewWrapper get() = sectionStore.config.flow

    val urlLoader = UrlLoader()

    init {
        // What the section clients report goes to the store (as StateCallback kinds 0 and 1 do).
        for (client in sectionStore.secondaryItems) {
            // Every client writes the same loading flag, so the last client to report sets its
            // value.
            client.onLoadingChanged = { sectionStore.isLoading.value = it }
            // The URL is stored together with the state string current at the moment of the
            // change.
            client.onUrlChanged = { sectionStore.reusedPage.value = Pair(it, StateUtils.current().toString()) }
        }
    }

    inner class UrlLoader {
        /** The user asked for section [type]; [recycled] when the shared WebView serves it. */
        fun onUserRequested(type: SectionType, recycled: Boolean) {
            currentTypeFlow.value = type
            // recycledFlow moves only when the shared WebView serves the request, so it keeps the
            // last shared section while a dedicated one is on screen.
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

    /** Loads [url] with [headers] in the current section's WebView. */
    fun loadUrl(url: String, headers: Map<String, String>) {
        sectionStore.holderFor(currentTypeFlow.value).loadUrl(url, headers)
    }

    /**
     * A session change: logging in leaves the pages alone; any other event reloads every section
     * WebView (as the single WebView client does with its page).
     */
    @Suppress("UNUSED_PARAMETER")
    fun handleSessionEvent(event: SessionEvent, callback: WebViewClearSession?) {
        // Both login events return before the loading flag is set, so the pages and the flag stay
        // as they were.
        if (event == SessionEvent.LOGIN || event == SessionEvent.SILENT_LOGIN) return
        sectionStore.isLoading.value = true
        // The reloads run in a coroutine on scope, after the loading flag is already true; the
        // clients' onLoadingChanged callbacks are what clear it again.
        scope.launch { sectionStore.primaryItems.forEach { it.webView.reload() } }
    }
}
