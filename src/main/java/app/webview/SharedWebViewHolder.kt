/*
 * Holds the shared WebView, its navigation client and the section types it serves.
 */
package app.webview

import android.webkit.WebView
import java.util.ArrayList

class SharedWebViewHolder(
    val types: ArrayList<SectionType>,
    val sharedWebview: WebView,
    val sharedClient: WebViewNavigationClient,
): WebViewHolder(sharedWebview)
