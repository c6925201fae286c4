/*
 * Composable callback that draws a ClickableSurface from a stored long, modifier, density, float
 * and content lambda, always passing the same constant changed flags and never the caller's.
 */
package app.ui.widget;

import app.chat.ui5.AbstractOneDimensionalWriter;

import core.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Density;

public final class WidgetLambda implements Function2 {
    public final ComposableLambda background;
    public final Density contentColor;
    public final float padding;
    public final Modifier shape;
    public final long tonalElevation;

    /**
     * The trailing int i is not stored; j, modifier2, density, f and the lambda fill the five
     * fields.
     */
    public WidgetLambda(long j, Modifier modifier2, Density density, float f, ComposableLambda composableLambda, int i) {
        this.tonalElevation = j;
        this.shape = modifier2;
        this.contentColor = density;
        this.padding = f;
        this.background = composableLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant through updateChangedFlags, so the output does not
        // depend on obj2, which is only unboxed.
        AbstractOneDimensionalWriter.ClickableSurface(this.tonalElevation, this.shape, this.contentColor, this.padding, this.background, composer, ComposeRuntimeKt.updateChangedFlags(196657));
        return Unit.instance;
    }
}
