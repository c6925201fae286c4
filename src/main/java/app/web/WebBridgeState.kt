// app.web.WebBridgeState is the main WebView's state holder (its current page path and URL).
package app.web

/**
 * Both names denote one class, so they share its members and instances.
 */
typealias WebBridgeState = app.webview.BridgeViewModelHolder
