/*
 * Handles a WebView ValueCallback result according to kind. Kinds 0 and 1 hand a Boolean to a
 * stored Function1. Any other kind treats the result as script text for a PlatformWebViewClient
 * and turns it, through helper calls, into a list of parts. When there are exactly four parts that
 * yield a position and a positive viewport size, the position is scaled to view pixels, logged,
 * and a JoinTapRunnable is posted to the view.
 */
package app.webview;

import android.view.View;
import android.webkit.ValueCallback;

import bridge.JoinTapRunnable;
import app.bridge.PlatformWebViewClient;

import java.util.List;

import log.Logger2;

import mt.n_2;
import mt.t_2;
import mt.u_2;

import kotlin.jvm.functions.Function1;

public final class WebValueCallback implements ValueCallback {

    public final int kind;
    public final Object requestedOrigin;

    @Override
    public final void onReceiveValue(Object obj) {
        Float floatOrNull;
        List parts;
        int level;
        String message;
        switch (this.kind) {
            // Kinds 0 and 1 forward the Boolean result to the function stored in requestedOrigin.
            case 0:
                ((Function1) this.requestedOrigin).invoke((Boolean) obj);
                break;
            case 1:
                ((Function1) this.requestedOrigin).invoke((Boolean) obj);
                break;
            default:
                // Here requestedOrigin must be a PlatformWebViewClient and obj a String or null,
                // or the casts throw.
                PlatformWebViewClient platformWebViewClient = (PlatformWebViewClient) this.requestedOrigin;
                String raw = (String) obj;
                String rect = null;
                // A null result leaves rect and parts null and leads to the not-located log.
                if (raw != null) {
                    String strTrim = n_2.a1(raw).toString();
                    if (strTrim != null) {
                        String strBetween = n_2.b1(strTrim, '\"');
                        rect = strBetween != null ? u_2.j0(strBetween, "\\", "") : null;
                    }
                }
                if (rect != null) {
                    parts = n_2.N0(rect, new String[]{","}, 0, 6);
                } else {
                    parts = null;
                }
                // Expected form: "x,y,viewportWidth,viewportHeight" in CSS pixels
                if (parts != null && parts.size() == 4) {
                    floatOrNull = t_2.X((String) parts.get(0));
                    if (floatOrNull != null) {
                        float cssX = floatOrNull.floatValue();
                        floatOrNull = t_2.X((String) parts.get(1));
                        if (floatOrNull != null) {
                            float cssY = floatOrNull.floatValue();
                            floatOrNull = t_2.X((String) parts.get(2));
                            if (floatOrNull != null) {
                                // A non-positive width becomes 0 and stops processing here, so the
                                // division below never divides by zero or a negative width.
                                float viewportWidth = floatOrNull.floatValue() > 0.0f ? floatOrNull.floatValue() : 0.0f;
                                if (viewportWidth > 0.0f) {
                                    Float parsedHeight = t_2.X((String) parts.get(3));
                                    if (parsedHeight != null) {
                                        // Height must be positive as well; otherwise processing
                                        // stops before any division.
                                        floatOrNull = parsedHeight.floatValue() > 0.0f ? parsedHeight : null;
                                        if (floatOrNull != null) {
                                            float viewportHeight = floatOrNull.floatValue();
                                            View webView = platformWebViewClient.webView;
                                            // Example: a view 1080 px wide over a viewport of 360
                                            // gives a ratio of 3, so cssX 100 maps to 300; y uses
                                            // view height over viewport height the same way.
                                            final float width = (webView.getWidth() / viewportWidth) * cssX;
                                            final float height = (webView.getHeight() / viewportHeight) * cssY;
                                            int level2 = Logger2.defaultLevel;
                                            Logger2.log(4, "openWebRegistration: tapping JOIN at view(" + width + "," + height + ") css(" + cssX + "," + cssY + ") vp(" + viewportWidth + "," + viewportHeight + ")", "PlatformWebViewClientKMP");
                                            // Posting runs the tap on the view's message queue
                                            // after this callback returns.
                                            webView.post(new JoinTapRunnable(width, height, platformWebViewClient));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    level = Logger2.defaultLevel;
                    message = "openWebRegistration: JOIN not located (raw=" + raw + ")";
                    Logger2.log(4, message, "PlatformWebViewClientKMP");
                }
                break;
        }
    }

    /**
     * kind picks the branch, and so the runtime type obj must have.
     */
    public WebValueCallback(Object obj, int i) {
        this.kind = i;
        this.requestedOrigin = obj;
    }
}
