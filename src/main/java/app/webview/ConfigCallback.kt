/*
 * A two-argument callback whose meaning depends on mode. Mode 0 forwards a user's section request
 * to the view model's URL loader, and any other mode installs the JavaScript bridge. Arguments are
 * cast without checks, so a wrong type for the mode throws ClassCastException.
 */
package app.webview

import android.webkit.CookieManager
import android.webkit.WebView
import app.bridge.NativeBridge
import app.chat.RemoteConfigService

class ConfigCallback(
    private val viewModel: WebViewViewModel,
    private val mode: Int
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Unit {
        when (mode) {
            0 -> {
                val type = p1 as SectionType
                val recycled = p2 as Boolean

                viewModel.urlLoader.onUserRequested(type, recycled)
            }

            else -> {
                val uid = p1 as String
                val ua = p2 as (app.actions.BridgeAction) -> Unit

                CookieManager.getInstance()

                // Every dedicated WebView and the shared one get the bridge, each with its own
                // NativeBridge built on the same callback.
                val webViews = viewModel.generalWebViews + listOf(viewModel.recycledWebView)

                if (RemoteConfigService.getFirebaseString("userIdToDebug", "null") == uid) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }

                webViews.forEach { holder ->
                    holder.webView.addJavascriptInterface(
                        NativeBridge(ua),
                        "MobileNativeBridge"
                    )
                }
            }
        }
    }
}
