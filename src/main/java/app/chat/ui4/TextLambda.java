/*
 * For kind 0, this composable body draws an action button through
 * OptionListViewKt.showActionButton from the captured text and click action; other kinds throw
 * UnsupportedOperationException.
 */
package app.chat.ui4;


import app.ui.ButtonRow;

import theme.Theme;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import base.Unit;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 content;

    /**
     * The variant argument is ignored, and kind is fixed at 0.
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
                // The changed value is ignored, and the button always gets updateFlags(1).
                int flags = ComposeRuntimeKt.updateFlags(1);
                OptionListViewKt.showActionButton(str, this.content, composer, flags);
                return unit;
            default:
                // kind 1 and the default kind are in TextLambda.library.java (left-out.txt says why)
                throw new UnsupportedOperationException("TextLambda kind " + this.kind);
        }
    }

    /**
     * Takes the action before the text, the reverse of the other constructor, and keeps the given
     * kind, so only instances with kind 0 can be invoked without throwing.
     */
    public TextLambda(Function0 action, String text, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = action;
    }
}
