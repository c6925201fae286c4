package app.webview

/** The WebView wrapper the sections hold: the app's one implementation, AndroidPlatformWebViewWrapper. */
typealias WebViewWrapper = AndroidPlatformWebViewWrapper
