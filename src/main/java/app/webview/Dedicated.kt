package app.webview

/**
 * A WebView dedicated to a single [SectionType].
 */
data class Dedicated(
    val type: SectionType,
    val webView: WebViewWrapper,
    val navigationHandler: WebViewNavigationClient,
)
