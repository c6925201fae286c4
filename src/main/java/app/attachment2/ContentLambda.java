/*
 * Stores the arguments for SendRequest.Content and replays that call whenever it is invoked with a
 * composer.
 */
package app.attachment2;

import app.requests.SendRequest;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;
    public final boolean showBorder;
    public final boolean showLabel;
    public final long padding;
    public final int maxLines;
    public final int overflow;

    public ContentLambda(String text, long color, boolean showBorder, boolean showLabel, long padding, int maxLines, int overflow) {
        this.text = text;
        this.color = color;
        this.showBorder = showBorder;
        this.showLabel = showLabel;
        this.padding = padding;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object composer, Object invoke) {
        Composer composer2 = (Composer) composer;
        ((Integer) invoke).getClass();
        // maxLines goes, with bit 0 set and passed through g1.r_2.y, into the change-flags
        // position, and overflow goes into the int after it. The Integer argument is only
        // cast-checked.
        SendRequest.Content(this.text, this.color, this.showBorder, this.showLabel, this.padding, composer2, g1.r_2.y(this.maxLines | 1), this.overflow);
        return zp.c0_2.a;
    }
}
