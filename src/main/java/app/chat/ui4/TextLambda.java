package app.chat.ui4;

import app.data.dao.SessionSlot;

import app.ui.ButtonRow;
import app.ui.ChatTextStyle;
import app.ui.ContentLambda;
import app.ui.SessionWatcher;

import theme.Theme;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import base.Unit;

/**
 * Kind 0 shows an action button, kind 1 and other values show a themed button row with a text
 * label.
 */
public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 content;

    /**
     * This constructor always gives kind 0; the variant value has no effect.
     */
    public TextLambda(String text, Function0 action, int variant) {
        this.kind = 0;
        this.text = text;
        this.content = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean fallback = false;
        kotlin.Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateFlags(1);
                OptionListViewKt.showActionButton(str, this.content, composer, flags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // The button row is composed only when the changed bits require it; otherwise the
                // group is skipped.
                if (composer2.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : fallback, ((Integer) changedArg).intValue() & 1)) {
                    SessionSlot slot = SessionWatcher.INSTANCE;
                    // The label colour comes from the theme primary colour of the current
                    // composer.
                    ChatTextStyle style = SessionWatcher.textStyle(0L, Theme.of(composer2).colors.primary, composer2, 13);
                    // The key number identifies this label lambda and must differ from the one in
                    // the default branch.
                    ComposableLambda label = ComposableLambdas.create(1033670515, new ContentLambda(str, 8), composer2);
                    // The two trailing integers are flag and default masks for ButtonRow.show.
                    ButtonRow.show(this.content, null, false, null, style, null, null, label, composer2, 805306368, 494);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                if (composer3.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : fallback, ((Integer) changedArg).intValue() & 1)) {
                    SessionSlot slot2 = SessionWatcher.INSTANCE;
                    ChatTextStyle style2 = SessionWatcher.textStyle(0L, Theme.of(composer3).colors.primary, composer3, 13);
                    // Same layout as kind 1, with a different lambda key and ContentLambda variant
                    // 7.
                    ComposableLambda label2 = ComposableLambdas.create(1520744241, new ContentLambda(str, 7), composer3);
                    ButtonRow.show(this.content, null, false, null, style2, null, null, label2, composer3, 805306368, 494);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    public TextLambda(Function0 action, String text, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = action;
    }
}
