package app.webview;

import android.webkit.ValueCallback;

/**
 * Ignores the result; only the String cast can fail, on a non-string value.
 */
public final class NoOpValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
    }
}
