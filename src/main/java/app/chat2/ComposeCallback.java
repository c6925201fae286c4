package app.chat2;

import app.attachment2.AttachmentRenderer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import markdown.render.b_2;

import markdown.render.c_2;

import markdown.render.h_2;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;

/**
 * Packs the arguments of one composable call so it can be re-invoked later; kind picks which
 * composable and how first to fourth are cast.
 */
public final class ComposeCallback implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c_2 item = (c_2) this.first;
                h_2 onClick = (h_2) this.second;
                b_2 onLongPress = (b_2) this.third;
                jh.d_2 onAction = (jh.d_2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the changed flags forces the recomposed call to treat its
                // inputs as updated.
                int iY = g1.r_2.y(this.changed | 1);
                RichText.render(this.modifier, this.text, item, onClick, onLongPress, onAction, composer, iY, this.defaults);
                return Unit.INSTANCE;
            default:
                ContentScale configHolder = (ContentScale) this.second;
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.third;
                androidx.compose.ui.graphics.painter.Painter painter2 = (androidx.compose.ui.graphics.painter.Painter) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iY2 = g1.r_2.y(this.changed | 1);
                int i = this.defaults;
                // Argument order differs from kind 0: first goes second and text goes last,
                // matching the second constructor.
                AttachmentRenderer.render(this.modifier, this.first, configHolder, painter, painter2, this.text, composer2, iY2, i);
                return Unit.INSTANCE;
        }
    }

    public ComposeCallback(Modifier modifier, String str, c_2 c_2Var, h_2 h_2Var, b_2 b_2Var, jh.d_2 d_2Var, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = str;
        this.first = c_2Var;
        this.second = h_2Var;
        this.third = b_2Var;
        this.fourth = d_2Var;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets kind 1, so invoke takes the AttachmentRenderer branch.
     */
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
