package app.ui

/** What clears the WebView's cache (DispatchingLambda case 9's CacheClearTask). */
interface WebViewCacheClearer {
    fun clearWebViewCache()
}
