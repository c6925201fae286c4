/*
 * Composable callback that renders a markdown AST node with a label, text style and a Function5
 * through AbstractOneDimensionalWriter. Variant 0 calls RenderNodeChildren and any other value
 * calls RenderNodeText, both with the same arguments and changed flags fixed at
 * updateChangedFlags(1).
 */
package app.ui.widget;

import app.chat.ui5.AbstractOneDimensionalWriter;

import core.Unit;

import androidx.compose.ui.text.TextStyle;

import org.intellij.markdown.ast.ASTNode;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class SwitchableLambda implements Function2 {
    public final ASTNode action;
    public final Function5 align;
    public final TextStyle arrangement;
    public final String label;
    public final int variant;

    /**
     * Arguments map by position: str to label, the ASTNode named label to action, then arrangement
     * and align; i is not stored and i2 sets the variant.
     */
    public SwitchableLambda(String str, ASTNode label, TextStyle arrangement, Function5 align, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.action = label;
        this.arrangement = arrangement;
        this.align = align;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and only unboxes obj2, so the caller's flags never
        // reach the renderer.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AbstractOneDimensionalWriter.RenderNodeChildren(this.label, this.action, this.arrangement, this.align, composer, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AbstractOneDimensionalWriter.RenderNodeText(this.label, this.action, this.arrangement, this.align, composer2, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.instance;
        }
    }
}
