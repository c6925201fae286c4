/*
 * Implementations go to WebViewContract.postToWebView, which sends this script to the page.
 */
package webaction

/** Something the app tells the page, as the script run in an Android WebView. */
interface WebViewAction {
    val androidScript: String
}
