/*
 * Runs the stored content under the style's text style, optionally wrapped. It implements a
 * two-argument function that takes a Composer and change flags. Variant 0 builds a nested instance
 * with variant 1 and hands it, through ComposableLambdas.create, to ContentWrapper.wrap. Any other
 * variant calls StyleProvider.provide with the style's text style and the content. Both branches
 * skip to the group end when the composer says the body need not run, and both return the unit
 * value.
 */
package app.ui;

import base.UnitValue;
import composable.ComposableContent;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {

    public final int variant;                 // 0 wraps the content, any other value provides the text style.
    public final ContentStyle style;
    public final ComposableContent content;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.variant;
        Composer composer = (Composer) p0;
        int value = (Integer) p1;

        // The first shouldExecute argument is false only when the low two bits equal 2. For
        // example, value 2 gives false and 3 gives true.
        switch (i) {
            case 0:
                // Wraps a nested instance of this lambda that provides the text style.
                if (composer.shouldExecute((value & 3) != 2, value & 1)) {
                    // The nested lambda shares this style and content but has variant 1, so wrap
                    // receives the default branch below.
                    ContentWrapper.wrap(ComposableLambdas.create(-241536773, new ContentLambda(style, content, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            default:
                if (composer.shouldExecute((value & 3) != 2, value & 1)) {
                    StyleProvider.provide(this.style.textStyle, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return UnitValue.VALUE;
    }

    /**
     * The arguments come in the order style, content, variant, not in field order.
     */
    public ContentLambda(ContentStyle style, ComposableContent content, int variant) {
        this.variant = variant;
        this.style = style;
        this.content = content;
    }
}
