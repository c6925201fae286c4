/*
 * Function2 that re-issues WidgetsKt.coloredTextButton from a stored snapshot of its arguments,
 * letting Compose redraw the button whenever it calls invoke with a Composer.
 */
package app.chat.ui6;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredTextButtonSlot implements Function2 {
    /**
     * accountId holds the Modifier that goes first to coloredTextButton; font is a Shape, colors a
     * BorderStroke and shape a PaddingValues, and each keeps its constructor position in the call.
     */
    public final androidx.compose.ui.Modifier accountId;
    public final String title;
    public final boolean enabled;
    /**
     * minWidth and maxWidth are longs passed straight through as the fourth and fifth arguments.
     */
    public final long minWidth;
    public final long maxWidth;
    public final TextStyle textStyle;
    public final androidx.compose.ui.graphics.Shape font;
    public final androidx.compose.foundation.BorderStroke colors;
    public final boolean compact;
    public final PaddingValues shape;
    public final Function0 onClick;
    public final int flags;
    public final int modifier;

    public ColoredTextButtonSlot(androidx.compose.ui.Modifier accountId, String title, boolean enabled, long minWidth, long maxWidth,
                                 TextStyle textStyle, androidx.compose.ui.graphics.Shape font, androidx.compose.foundation.BorderStroke colors,
                                 boolean compact, PaddingValues shape, Function0 onClick, int flags, int modifier) {

        this.accountId = accountId;
        this.title = title;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.textStyle = textStyle;
        this.font = font;
        this.colors = colors;
        this.compact = compact;
        this.shape = shape;
        this.onClick = onClick;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer realComposer = (Composer) composer;
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        // A literal 0 sits between realFlags and modifier, so the callee gets them in separate
        // trailing int slots; keep that order when adding parameters.
        WidgetsKt.coloredTextButton(accountId, title, enabled, minWidth, maxWidth, textStyle, font, colors, compact, shape, onClick, realComposer, realFlags, 0, modifier);
        return Unit.INSTANCE;
    }
}
