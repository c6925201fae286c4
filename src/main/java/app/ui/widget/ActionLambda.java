/*
 * Composable callback that renders a markdown AST node with a label through Lazies.renderAction;
 * both switch branches make the identical call, so the variant does not change the output.
 */
package app.ui.widget;

import core.Unit;

import org.intellij.markdown.ast.ASTNode;

import lazies.Lazies;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final ASTNode action;
    public final String label;
    public final int variant;

    /**
     * Argument names do not match the fields: str becomes label and the ASTNode named label
     * becomes action, while i2 sets the variant.
     */
    public ActionLambda(String str, ASTNode label, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.action = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Lazies.renderAction(this.label, this.action, composer, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.instance;
            default:
                Lazies.renderAction(this.label, this.action, composer, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.instance;
        }
    }
}
