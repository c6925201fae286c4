// Bridge: the multiple-WebView names SharedState's WebView bodies use, joined to the section classes of app.webview.
package webviews

import app.webview.AndroidPlatformWebViewWrapper
import app.webview.SectionStore
import app.webview.SectionType

typealias WebviewType = SectionType
typealias WebviewConfig = app.webview.WebViewFeatureFlags
typealias WebviewClientHandler = app.webview.WebViewNavigationClient

/** The sections' loading state: the section store (the current section, the last page and loading). */
typealias WebviewLoaderState = SectionStore
/**
 * UrlLoader and AndroidPlatformWebViewWrapper are one type, so load below is an extension on the
 * wrapper.
 */
typealias UrlLoader = AndroidPlatformWebViewWrapper

/** Told of a section change (the section, and whether to notify). */
typealias TypeChangeCallback = (SectionType, Boolean) -> Unit

/**
 * Reads the store's category under the name the WebView bodies expect.
 */
val SectionStore.currentType get() = category
/**
 * Exposes the store's state as lastUrlChanged; its type is whatever SectionStore.state has.
 */
val SectionStore.lastUrlChanged get() = state

/**
 * Passes the headers on with the URL, so load(url, headers) maps straight onto the wrapper's
 * loadUrl.
 */
fun UrlLoader.load(url: String, headers: Map<String, String>) = loadUrl(url, headers)
