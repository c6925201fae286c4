/*
 * Holds the arguments of one ScreenBuilders.screenWithRoute call so it can be run later as a
 * two-argument function given a Composer and an Integer. The constructor copies its arguments into
 * final fields, and invoke reads them back, builds two flag masks with
 * ComposeRuntimeKt.updateChangedFlags and forwards everything with the Composer, returning
 * Unit.instance.
 */
package app.ui;

import app.view.ChatCallbacks;
import base.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class ChatBubbleContent implements Function2 {
    public final Modifier sender;
    public final boolean isOutgoing;
    public final boolean isRead;
    public final boolean showTime;
    public final String text;
    public final Modifier modifier;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final ChatCallbacks callbacks;
    public final ScreenState screenState;
    public final int flags;

    /**
     * Arguments map to fields by position, not by name: the first Modifier becomes sender, the
     * second Modifier becomes modifier, and the last int becomes flags.
     */
    public ChatBubbleContent(final Modifier modifier, final boolean itemKey, final boolean isSelected, final boolean focusable, final String item, final Modifier composer, final Function0 next, final Function0 icon, final Function0 title, final Function0 prev, final ChatCallbacks badgeId, final ScreenState badgeModule, final int testTag, final int errorIndex) {
        this.sender = modifier;
        this.isOutgoing = itemKey;
        this.isRead = isSelected;
        this.showTime = focusable;
        this.text = item;
        this.modifier = composer;
        this.onTap = next;
        this.onLongPress = icon;
        this.onRetry = title;
        this.onDismiss = prev;
        this.callbacks = badgeId;
        this.screenState = badgeModule;
        this.flags = errorIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The first mask is built from the fixed value 7 on every call, while the stored flags
        // feed only the second mask.
        final int changedFlags = ComposeRuntimeKt.updateChangedFlags(0x7);
        final int defaultFlags = ComposeRuntimeKt.updateChangedFlags(this.flags);
        ScreenBuilders.screenWithRoute(this.sender, this.isOutgoing, this.isRead, this.showTime, this.text, this.modifier, this.onTap, this.onLongPress, this.onRetry, this.onDismiss, this.callbacks, this.screenState, composer, changedFlags, defaultFlags);
        return Unit.instance;
    }
}
