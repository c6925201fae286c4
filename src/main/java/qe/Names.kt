// Bridge: qe.g_2 is the WebView client the shell talks to (webclient.WebViewContract), as the
// single-WebView module declares it.
package qe

/**
 * Only an alias: g_2 and WebViewContract are one type.
 */
typealias g_2 = webclient.WebViewContract
