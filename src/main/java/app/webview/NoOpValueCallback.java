/*
 * Accepts a string result from a WebView callback and does nothing with it.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class NoOpValueCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String obj) {
        String value = (String) obj;
    }
}
