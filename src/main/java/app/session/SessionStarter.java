/*
 * Captures a full set of text arguments along with three int masks. When invoked with a Composer,
 * it passes all of them to a_2.c in the same order. The two change masks first go through
 * g1.r_2.y, and the defaults mask is passed on unchanged. Each invocation repeats the same call
 * with the stored values.
 */
package app.session;

import android.support.v4.media.session.a_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.Modifier;

public final class SessionStarter implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final long color;

    public final long fontSize;

    public final long letterSpacing;

    public final TextAlign decoration;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final TextStyle style;

    /**
     * changed and changed1 are bit masks handed on to a_2.c after g1.r_2.y. defaults passes
     * through as is.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public SessionStarter(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the first mask only, so a stored 6 goes in as 7. The second mask goes in
        // unchanged.
        int updatedChanged = g1.r_2.y(this.changed | 1);
        int updatedChanged1 = g1.r_2.y(this.changed1);
        a_2.c(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.decoration, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, updatedChanged, updatedChanged1, this.defaults);
        // Function2 must return an object, so the call returns the Unit singleton.
        return Unit.INSTANCE;
    }
}
