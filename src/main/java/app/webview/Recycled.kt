package app.webview

import java.util.ArrayList

/**
 * A single WebView instance shared across multiple [SectionType]s.
 */
data class Recycled(
    val types: ArrayList<SectionType>,
    val webView: WebViewWrapper,
    val navigationHandler: WebViewNavigationClient,
)
