// The view factory the multiple-WebView client is built with (ah.m_2 kind 15, for the first commit's section
// web-view module, DispatchingLambda kind 20): no first-commit file implements app.events.ViewFactory.
package app.callbacks

import android.webkit.WebView
import app.events.ViewFactory
import app.webview.BridgeViewModelHolder
import app.webview.SectionType

/** Opens each dedicated section WebView at its section's page on the site. */
object SectionPageLoader : ViewFactory {
    override fun onWebViewCreated(webView: WebView, type: SectionType) {
        // A null dedicatedUrl leaves the new WebView as it was created, with nothing loaded. A
        // non-null one is first passed through BridgeViewModelHolder.absoluteUrl, and the WebView
        // loads the result.
        type.dedicatedUrl?.let { webView.loadUrl(BridgeViewModelHolder.absoluteUrl(it)) }
    }
}

