/*
 * Function2 that stores every argument of a WidgetsKt.labeledButton call, including leading and
 * trailing composable lambdas and a click action, and replays the call when Compose invokes it
 * with a Composer.
 */
package app.chat.ui6;

import androidx.compose.material3.ButtonColors;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonSlot implements Function2 {
    /**
     * accountId is the Modifier handed to labeledButton as its first argument.
     */
    public final androidx.compose.ui.Modifier accountId;
    public final String title;
    /**
     * leading and trailing are Function2 lambdas forwarded as given, in third and fourth position.
     */
    public final Function2 leading;
    public final Function2 trailing;
    public final Function0 onClick;
    public final boolean enabled;
    public final int padding;
    public final TextStyle textStyle;
    public final ButtonColors colors;
    public final long duration;
    public final int flags;
    public final int modifier;

    public LabeledButtonSlot(androidx.compose.ui.Modifier accountId, String title, Function2 leading, Function2 trailing, Function0 onClick,
                             boolean enabled, int padding, TextStyle textStyle, ButtonColors colors, long duration, int flags, int modifier) {
        this.accountId = accountId;
        this.title = title;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.enabled = enabled;
        this.padding = padding;
        this.textStyle = textStyle;
        this.colors = colors;
        this.duration = duration;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer realComposer = (Composer) composer;
        // The low bit of the stored flags is set before g1.r_2.y; modifier stays untouched as the
        // final argument.
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        WidgetsKt.labeledButton(accountId, this.title, leading, trailing, onClick, enabled, padding, textStyle, colors, duration, realComposer, realFlags, modifier);
        return Unit.INSTANCE;
    }
}
