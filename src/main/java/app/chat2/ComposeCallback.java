/*
 * Stores the arguments of one AttachmentRenderer.render call and replays them when invoked with a
 * Composer and an int, returning Unit. The only constructor sets kind to 1, so invoke takes the
 * default branch. The untyped fields are cast back to their types in the order render expects.
 */
package app.chat2;

import app.attachment2.AttachmentRenderer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;




import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;

public final class ComposeCallback implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * This flags value is sent back into render after being OR-ed with 1 and passed through
     * g1.r_2.y.
     */
    public final int changed;
    public final int kind;
    /**
     * Passed to render unchanged as its last argument.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("ComposeCallback kind 0: its body is in ComposeCallback.library.java");
            default:
                // second, third and fourth hold the ContentScale and the two Painters. The casts
                // hold because the constructor is the only place these fields are set.
                ContentScale configHolder = (ContentScale) this.second;
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.third;
                androidx.compose.ui.graphics.painter.Painter painter2 = (androidx.compose.ui.graphics.painter.Painter) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before conversion; for example, changed = 6 becomes 7 before
                // g1.r_2.y.
                int iY2 = g1.r_2.y(this.changed | 1);
                int i = this.defaults;
                // text is stored as the second field but is passed after both painters; this
                // argument order is what render receives.
                AttachmentRenderer.render(this.modifier, this.first, configHolder, painter, painter2, this.text, composer2, iY2, i);
                return Unit.INSTANCE;
        }
    }

    public ComposeCallback(Modifier modifier, Object obj, ContentScale configHolder, androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.graphics.painter.Painter painter2, String str, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = obj;
        this.second = configHolder;
        this.third = painter;
        this.fourth = painter2;
        this.text = str;
        this.changed = i;
        this.defaults = i2;
    }
}
