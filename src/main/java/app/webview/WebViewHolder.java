/*
 * Base class holding a final reference to the WebView given to its constructor.
 */
package app.webview;

import android.webkit.WebView;

public abstract class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
