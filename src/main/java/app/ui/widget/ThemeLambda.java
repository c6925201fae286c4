/*
 * Composable callback that holds every argument for ExceptionUtil.renderThemed, two Labels, three
 * ints, a shape, border and container style, two Function1 values and a content lambda, and
 * forwards them unchanged with two words of changed flags. The caller's own flags argument is
 * unboxed and then not used.
 */
package app.ui.widget;

import core.Unit;

import labels.Label;

import androidx.compose.runtime.internal.ComposableLambda;

import markdown.render.BorderStyle;
import markdown.render.ContainerStyle;

import rendering.ExceptionUtil;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import shapes.ShapeSpec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ThemeLambda implements Function2 {
    public final ContainerStyle background;
    public final Label onClick;
    public final int onLongClick;
    public final int changedFlags;
    public final String label;
    public final Label align;
    public final int horizontalAlignment;
    public final int verticalAlignment;
    public final ShapeSpec arrangement;
    public final BorderStyle bottom;
    public final Function1 center;
    public final int contentPadding;
    public final Function1 end;
    public final ComposableLambda top;

    /**
     * Arguments map by position: onClick and horizontalAlignment are Labels kept in onClick and
     * align, i, i2 and i3 go to horizontalAlignment, verticalAlignment and contentPadding, i4 to
     * changedFlags and i5 to onLongClick.
     */
    public ThemeLambda(String str, Label onClick, Label horizontalAlignment, int i, int i2, int i3, ShapeSpec shapeSpec, BorderStyle bottom, ContainerStyle containerStyle, Function1 valueCallback2, Function1 valueCallback22, ComposableLambda composableLambda, int i4, int i5) {
        this.onLongClick = i5;
        this.changedFlags = i4;
        this.label = str;
        this.onClick = onClick;
        this.align = horizontalAlignment;
        this.horizontalAlignment = i;
        this.verticalAlignment = i2;
        this.contentPadding = i3;
        this.arrangement = shapeSpec;
        this.bottom = bottom;
        this.background = containerStyle;
        this.end = valueCallback2;
        this.center = valueCallback22;
        this.top = composableLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first flags word has bit 0 forced on before updateChangedFlags, e.g. 4 becomes 5;
        // the second word, from onLongClick, passes through unchanged.
        int i = ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = ComposeRuntimeKt.updateChangedFlags(this.onLongClick);
        // Argument order here fixes how renderThemed reads its inputs, so it must stay aligned
        // with that method's parameter list.
        ExceptionUtil.renderThemed(this.label, this.onClick, this.align, this.horizontalAlignment, this.verticalAlignment, this.contentPadding, this.arrangement, this.bottom, this.background, this.end, this.center, this.top, composer, i, i2);
        return Unit.instance;
    }
}
