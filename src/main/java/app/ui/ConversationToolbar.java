/*
 * Stores the arguments for one ConversationToolbarContent.render call and replays that call when
 * invoked with a Composer and an Integer. Construction copies the values into final fields. invoke
 * rebuilds the two flag masks and passes the fields, in order, together with the Composer.
 */
package app.ui;

import app.view.ChatCallbacks;
import base.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import resources.Formatter;
import resources.Resources;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import java.util.Locale;

public final class ConversationToolbar implements Function2 {
    public final Modifier title;
    public final Long avatarId;
    public final Function1 onAction;
    public final Resources resources;
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final ToolbarStyle style;
    public final Formatter formatter;
    public final Locale locale;
    public final ScreenState screenState;
    public final ChatCallbacks callbacks;
    public final int flags;
    public final int otherFlags;

    /**
     * Parameters map to fields by position: the Modifier becomes title, the Long becomes avatarId,
     * and the two trailing ints become flags and otherFlags.
     */
    public ConversationToolbar(
            final Modifier topBar, final Long title, final Function1 callback, final Resources resources, final ComposableLambda scheme, final ComposableLambda pressHandler, final ToolbarStyle releasePressAction, final Formatter value, final Locale comparator, final ScreenState castTo, final ChatCallbacks value2, final int padding, final int contentPadding) {
        this.title = topBar;
        this.avatarId = title;
        this.onAction = callback;
        this.resources = resources;
        this.leading = scheme;
        this.trailing = pressHandler;
        this.style = releasePressAction;
        this.formatter = value;
        this.locale = comparator;
        this.screenState = castTo;
        this.callbacks  = value2;
        this.flags = padding;
        this.otherFlags = contentPadding;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Sets the lowest bit only on the first mask before updating, so flags 6 goes in as 7;
        // otherFlags is updated as stored.
        final int changedFlags = ComposeRuntimeKt.updateChangedFlags(this.flags | 0x1);
        final int defaultFlags = ComposeRuntimeKt.updateChangedFlags(this.otherFlags);
        // title here is the same field as this.title. The Integer argument was only cast and
        // checked above and is not forwarded.
        ConversationToolbarContent.render(title, this.avatarId, this.onAction, this.resources, this.leading, this.trailing, this.style, this.formatter, this.locale, this.screenState, this.callbacks, composer, changedFlags, defaultFlags);
        return Unit.instance;
    }
}
