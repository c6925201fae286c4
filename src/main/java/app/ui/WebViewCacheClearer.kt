package app.ui

/** What clears the WebView's cache for BackgroundTask kind 3 and app/dispatch/DispatchingLambda; no first-commit class implements it. */
interface WebViewCacheClearer {
    fun clearWebViewCache()
}
