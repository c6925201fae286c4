/*
 * Wraps a WebView so that URL loads with extra headers launch in the given coroutine scope.
 * loadUrl returns before loading starts.
 */
package app.webview

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AndroidPlatformWebViewWrapper(
    val webView: WebView,
    val scope: CoroutineScope
) {
    fun loadUrl(
        url: String,
        headers: Map<String, String>
    ) {
        scope.launch {
            webView.loadUrl(url, headers)
        }
    }
}
