/*
 * Composable callback that carries a label, an AST node, a text style, an int and two Function1
 * values and forwards them to a renderer chosen by variant. Variant 0 calls
 * ExceptionUtil.renderTinted and any other value calls renderPlain, both with the same arguments
 * in the same order and with the changed flags fixed at updateChangedFlags(1).
 */
package app.ui.widget;

import core.Unit;

import androidx.compose.ui.text.TextStyle;

import org.intellij.markdown.ast.ASTNode;

import rendering.ExceptionUtil;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ColorLambda implements Function2 {
    public final Function1 action;
    public final ASTNode colors;
    public final TextStyle arrangement;
    public final int contentPadding;
    public final Function1 align;
    public final String label;
    public final int variant;

    /**
     * Arguments map to fields by position, not by name: str to label, label to colors,
     * requestHeader to arrangement, i to contentPadding, the two callbacks to action and align,
     * and i3 to variant.
     */
    public ColorLambda(String str, ASTNode label, TextStyle requestHeader, int i, Function1 valueCallback2, Function1 valueCallback22, int i2, int i3) {
        this.variant = i3;
        this.label = str;
        this.colors = label;
        this.arrangement = requestHeader;
        this.contentPadding = i;
        this.action = valueCallback2;
        this.align = valueCallback22;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2 without using its value; only the
        // renderer called differs.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ExceptionUtil.renderTinted(this.label, this.colors, this.arrangement, this.contentPadding, this.action, this.align, composer, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExceptionUtil.renderPlain(this.label, this.colors, this.arrangement, this.contentPadding, this.action, this.align, composer2, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.instance;
        }
    }
}
