// Stand-in for the Adjust SDK's web bridge (the Adjust SDK is not served by any registry reachable here).
package adjust

import android.webkit.JavascriptInterface
import android.webkit.WebView

/** Exposes the Adjust bridge object to pages of a WebView. */
class AdjustBridge {
    /** Adjust event tokens pages tracked through the bridge, oldest first. */
    val trackedEvents = ArrayList<String>()

    fun register(webView: WebView) {
        webView.addJavascriptInterface(this, "AdjustBridge")
    }

    @JavascriptInterface
    fun trackEvent(eventToken: String) {
        // Only records the token here; the Adjust SDK sends tracked events to Adjust's servers.
        synchronized(trackedEvents) { trackedEvents.add(eventToken) }
    }
}
