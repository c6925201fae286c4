/*
 * Holds the WebView and navigation client dedicated to one section type.
 */
package app.webview

import android.webkit.WebView

class SingleWebViewHolder(
    val type: SectionType,
    val singleWebview: WebView,
    val singleClient: WebViewNavigationClient,
): WebViewHolder(singleWebview)
