/*
 * Declares the single callback that receives each newly created section WebView together with its
 * SectionType.
 */
package app.events

import android.webkit.WebView
import app.webview.SectionType

/**
 * Told of each section WebView the multiple-WebView client creates (SharedState.createWebView, once the
 * WebView is set up): it opens the section's page in it.
 */
fun interface ViewFactory {
    fun onWebViewCreated(webView: WebView, type: SectionType)
}
