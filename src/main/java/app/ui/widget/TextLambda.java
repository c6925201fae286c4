/*
 * Composable callback that shows a fixed label as Text, using the composer's current modifier
 * combined with a TextState and a color read from the CompetitionIconStyle composition local. It
 * skips the body when the low two bits of its flags equal 2 and the composer is skipping.
 */
package app.ui.widget;

import app.competitions.ui.CompetitionStyles;

import app.data.dao.ModifierFactory;
import app.data.dao.TextState;

import core.Unit;

import headers.RequestHeader;

import layout.LayoutModifierKt;

import markdown.render.MarkdownStyle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import textui.StateUtils;

public final class TextLambda implements Function2 {
    public final RequestHeader arrangement;
    public final TextState color;
    public final String label;

    /**
     * textState goes to the field named color, str to label and the header to arrangement.
     */
    public TextLambda(TextState textState, String str, RequestHeader arrangement) {
        this.color = textState;
        this.label = str;
        this.arrangement = arrangement;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits are tested; e.g. flags 2 or 6 with a skipping composer return at
        // once, while flags 3 always render.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.instance;
            }
        }
        // The modifier is the current one, resolved, then given the TextState through withState;
        // the color is read by consuming the composition local from this composer.
        StateUtils.Text(this.label, this.arrangement, ModifierFactory.withState(LayoutModifierKt.resolveModifier(LayoutModifierKt.currentModifier(composer)), this.color), ((MarkdownStyle) composer.consume(CompetitionStyles.CompetitionIconStyle)).color, 0L, 0L, 0L, 0, false, 0, 0, composer, 0, 131056);
        return Unit.instance;
    }
}
