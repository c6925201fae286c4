// Bridge: ge.d_2 is the observable section type of the shown WebView (app.webview.StateSource).
package ge

/**
 * Code that names d_2 works with app.webview.StateSource directly; no wrapper sits between them.
 */
typealias d_2 = app.webview.StateSource
