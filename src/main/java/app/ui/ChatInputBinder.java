/*
 * Captures every argument of one TextFieldDefaults.render call so it can be rerun later as a
 * two-argument function taking a Composer and an Integer. The constructor stores the values
 * unchanged. invoke casts the first argument to Composer and the second to Integer, rebuilds two
 * flag masks and calls render on the stored viewState instance with the remaining fields.
 */
package app.ui;

import app.data.dao.FieldState;
import base.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ChatStyle;
import interaction.RequestCallback;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class ChatInputBinder implements Function2 {
    public final TextFieldDefaults viewState;
    public final String label;
    public final Function2 placeholder;
    public final boolean enabled;
    public final boolean singleLine;
    public final CoroutineScope scope;
    public final RequestCallback callback;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supporting;
    public final ChatStyle style;
    public final TextFieldColors colors;
    public final FieldState state;
    public final Function2 footer;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Every parameter lands in the field of the same name, so the field order matches the order of
     * render's arguments.
     */
    public ChatInputBinder(final TextFieldDefaults viewState, final String label, final Function2 placeholder,
                                           final boolean enabled, final boolean singleLine, final CoroutineScope scope, final RequestCallback callback, final Function2 trailing, final Function2 prefix, final Function2 suffix, final Function2 supporting, final ChatStyle style, final TextFieldColors colors, final FieldState state, final Function2 footer, final int changedFlags, final int defaultFlags, final int extraFlags) {
        this.viewState = viewState;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.scope = scope;
        this.callback = callback;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.style = style;
        this.colors = colors;
        this.state = state;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The Integer argument is only cast and null-checked through getClass; its value plays no part
     * in the masks.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the first stored mask gets its lowest bit set before updateChangedFlags, so a
        // stored 4 goes in as 5. defaultFlags is updated as stored, and extraFlags reaches render
        // untouched.
        final int changedFlags = ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1);
        final int defaultFlags = ComposeRuntimeKt.updateChangedFlags(this.defaultFlags);
        viewState.render(this.label, this.placeholder, this.enabled, this.singleLine, this.scope, this.callback, this.trailing, this.prefix, this.suffix, this.supporting, this.style, this.colors, this.state, this.footer, composer, changedFlags, defaultFlags, this.extraFlags);
        return Unit.instance;
    }
}
