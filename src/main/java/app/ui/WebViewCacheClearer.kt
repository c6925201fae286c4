/*
 * A one-method contract whose implementor clears the WebView's cache on request.
 */
package app.ui

/** What clears the WebView's cache (BackgroundTask kind 3; app/dispatch/DispatchingLambda case 9's CacheClearTask). */
interface WebViewCacheClearer {
    fun clearWebViewCache()
}
