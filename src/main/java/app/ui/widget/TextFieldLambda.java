/*
 * Composable callback for a text field that holds a label, an AST node, a font size, a text style,
 * a vertical alignment, two line counts, annotator settings and changed flags. Variant 0 calls
 * StateUtils.TextFieldPrimary and any other value calls TextFieldSecondary, both with the same
 * arguments, so only the variant decides which field is drawn.
 */
package app.ui.widget;

import core.Unit;

import androidx.compose.ui.text.TextStyle;

import com.mikepenz.markdown.annotator.AnnotatorSettings;

import org.intellij.markdown.ast.ASTNode;

import androidx.compose.ui.Alignment;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import textui.StateUtils;

public final class TextFieldLambda implements Function2 {
    public final ASTNode action;
    public final TextStyle arrangement;
    public final Alignment.Vertical color;
    public final int variant;
    public final float fontSize;
    public final AnnotatorSettings keyboardType;
    public final String label;
    public final int maxLines;
    public final int minLines;
    public final int changedFlags;

    /**
     * Arguments map by position, not by name: label becomes action, verticalAlignment becomes
     * color, i and i2 become maxLines and minLines, i3 becomes changedFlags and i4 becomes
     * variant.
     */
    public TextFieldLambda(String str, ASTNode label, float f, TextStyle arrangement, Alignment.Vertical verticalAlignment, int i, int i2, AnnotatorSettings keyboardType, int i3, int i4) {
        this.variant = i4;
        this.label = str;
        this.action = label;
        this.fontSize = f;
        this.arrangement = arrangement;
        this.color = verticalAlignment;
        this.maxLines = i;
        this.minLines = i2;
        this.keyboardType = keyboardType;
        this.changedFlags = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 unboxed in each branch; the flags passed on come from
        // the stored changedFlags and not from obj2.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR with 1 forces bit 0 on before updateChangedFlags; e.g. a stored 6 becomes 7
                // and a stored 7 stays 7.
                StateUtils.TextFieldPrimary(this.label, this.action, this.fontSize, this.arrangement, this.color, this.maxLines, this.minLines, this.keyboardType, composer, ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StateUtils.TextFieldSecondary(this.label, this.action, this.fontSize, this.arrangement, this.color, this.maxLines, this.minLines, this.keyboardType, composer2, ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.instance;
        }
    }
}
