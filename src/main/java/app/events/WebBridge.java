/*
 * Declares the operations of a web-content bridge: loading URLs or request bodies, opening pages,
 * setting cookies, the user id, callbacks and listeners, and exposing settings as state flows.
 */
package app.events;

import app.main.PostLoginLambda;
import chat.attachment.SwitchedLambda;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.drawables.ResourceSupplier;

import webrequest.RequestBody;

import kotlinx.coroutines.flow.StateFlow;

public interface WebBridge {
    public static final ContactLinkPatterns DEFAULT_OPTIONS = ContactLinkPatterns.INSTANCE;

    void clearState();

    void close();

    void flush();

    Set getAllowedHosts();

    StateFlow getSettings();

    StateFlow getWebSettings();

    void loadBody(RequestBody requestBody, String url);

    void loadUrl(String url);

    void openPage(String path, String contentType, String body, int i, Function1 callback, String csrf);

    String resolveUrl(String url);

    /**
     * Does nothing unless an implementation overrides it.
     */
    default void reset() {
    }

    void setCallback(WebCallback callback);

    void setCookie(String domain, String name);

    void setListener(PostLoginLambda listener);

    void setTracker(ResourceSupplier tracker);

    void setUserId(String userId);

    // Bits of i2 select which arguments take their default values.
    public static void callWithDefaults(WebBridge webBridge, String str, String str2, String str3, int i, SwitchedLambda switchedLambda, int i2) {
        if ((i2 & 8) != 0) {
            // one year in seconds
            i = 31556926;
        }
        // Bit 16 sets the callback to null.
        if ((i2 & 16) != 0) {
            switchedLambda = null;
        }
        // Bit 32 passes null as the last argument, otherwise "Lax" is passed; with i2 = 24, both i
        // and the callback take their defaults and "Lax" is sent.
        webBridge.openPage(str, str2, str3, i, switchedLambda, (i2 & 32) == 0 ? "Lax" : null);
    }
}
