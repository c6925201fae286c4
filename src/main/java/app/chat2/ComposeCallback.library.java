// Moved unchanged from ComposeCallback.java: kind 0, the restart lambda of app.chat2.RichText.render(modifier, text,
// markdown.render c_2, h_2, b_2, jh.d_2), and its constructor. No file holds or describes RichText or those four
// parameter types, and nothing constructs kind 0; the class throws for it. left-out.txt lists this file.
package app.chat2;

import markdown.render.b_2;
import markdown.render.c_2;
import markdown.render.h_2;

/**
 * Holds one RichText.render call's arguments so that invoke can run the call again through a
 * composer.
 */
final class ComposeCallbackRichText {
    // constructor of kind 0
    public ComposeCallback(Modifier modifier, String str, c_2 c_2Var, h_2 h_2Var, b_2 b_2Var, jh.d_2 d_2Var, int i, int i2) {
        // kind picks which body invoke runs. Only case 0 is written here.
        this.kind = 0;
        this.modifier = modifier;
        this.text = str;
        this.first = c_2Var;
        this.second = h_2Var;
        this.third = b_2Var;
        this.fourth = d_2Var;
        // changed and defaults are stored as given. defaults goes back to render untouched, so
        // parameters left at their defaults stay defaulted when the call runs again.
        this.changed = i;
        this.defaults = i2;
    }

    Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c_2 item = (c_2) this.first;
                h_2 onClick = (h_2) this.second;
                b_2 onLongPress = (b_2) this.third;
                jh.d_2 onAction = (jh.d_2) this.fourth;
                // obj is the composer of the new run. obj2, its changed value, is unboxed and then
                // ignored in favour of the stored flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the changed flags forces the recomposed call to treat its
                // inputs as updated.
                int iY = g1.r_2.y(this.changed | 1);
                // Passes the stored arguments back in their original order, with the adjusted
                // flags and the unchanged mask, and returns Unit as the lambda's result.
                RichText.render(this.modifier, this.text, item, onClick, onLongPress, onAction, composer, iY, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
