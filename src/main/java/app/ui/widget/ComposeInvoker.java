/*
 * Packs the arguments of one of two composable calls into a Function2 that later makes that call
 * with a Composer. The constructor chosen fixes branch: the String/ASTNode constructor sets 0, and
 * invoke then calls StateUtils.show; the ScopeStore constructor sets 1, and invoke then calls
 * ResourceUtils.draw. Both shapes share the four Object fields and three int fields, so what each
 * field means depends on branch, and invoke casts the fields back to the types that constructor
 * stored.
 */
package app.ui.widget;

import com.mikepenz.markdown.annotator.AnnotatorSettings;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import lang.UnitValue;

import org.intellij.markdown.ast.ASTNode;

import androidx.compose.ui.Modifier;

import resources.ResourceUtils;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import scope.ScopeStore;

import state.StateUtils;

public final class ComposeInvoker implements Function2 {
    // Selects which constructor's composable call invoke makes.
    public final int branch;
    /**
     * Holds the String in branch 0 and the ScopeStore in branch 1; secondArg to fourthArg likewise
     * switch between the ASTNode, TextStyle and AnnotatorSettings and the Modifier and two Colors.
     */
    public final Object firstArg;
    public final int flagBits;
    public final int paramMask;
    public final int paramFlags;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ComposeInvoker(String str, ASTNode contentSource, TextStyle requestHeader, int flagBits, int paramMask, AnnotatorSettings renderOptions, int paramFlags) {
        this.branch = 0;
        this.firstArg = str;
        this.secondArg = contentSource;
        this.thirdArg = requestHeader;
        this.flagBits = flagBits;
        this.paramMask = paramMask;
        this.fourthArg = renderOptions;
        this.paramFlags = paramFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0:
                String str = (String) this.firstArg;
                ASTNode contentSource = (ASTNode) this.secondArg;
                TextStyle requestHeader = (TextStyle) this.thirdArg;
                AnnotatorSettings renderOptions = (AnnotatorSettings) this.fourthArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // In this branch paramFlags gets its low bit set and goes through updateFlags as
                // the argument after the composer, while flagBits and paramMask pass unchanged
                // ahead of the settings.
                StateUtils.show(str, contentSource, requestHeader, this.flagBits, this.paramMask, renderOptions, composer, ComposeRuntimeKt.updateFlags(this.paramFlags | 1));
                break;
            default:
                ScopeStore scopeStore = (ScopeStore) this.firstArg;
                Modifier modifier2 = (Modifier) this.secondArg;
                Color colorSpecs = (Color) this.thirdArg;
                Color colorSpecs2 = (Color) this.fourthArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the roles shift: paramMask, not paramFlags, gets its low bit set, and
                // paramFlags is passed raw last; for example paramMask 6 and paramFlags 2 give
                // updateFlags(7) followed by 2.
                ResourceUtils.draw(scopeStore, modifier2, colorSpecs, this.flagBits, colorSpecs2, composer2, ComposeRuntimeKt.updateFlags(this.paramMask | 1), this.paramFlags);
                break;
        }
        return UnitValue.INSTANCE;
    }

    public ComposeInvoker(ScopeStore scopeStore, Modifier modifier2, Color colorSpecs, int flagBits, Color colorSpecs2, int paramMask, int paramFlags) {
        this.branch = 1;
        this.firstArg = scopeStore;
        this.secondArg = modifier2;
        this.thirdArg = colorSpecs;
        this.flagBits = flagBits;
        this.fourthArg = colorSpecs2;
        this.paramMask = paramMask;
        this.paramFlags = paramFlags;
    }
}
