/*
 * Immutable bundle of a container's border width, corner radius, start, top and end padding, three
 * y1_2 values named as colours, and a t1_2 shape.
 */
package markdown.render;

import app.data.dao.t1_2;
import app.data.dao.y1_2;

public final class ContainerStyle {
    public final y1_2 backgroundColor;
    public final y1_2 borderColor;
    public final float borderWidth;
    public final y1_2 contentColor;
    public final float cornerRadius;
    public final float paddingEnd;
    public final float paddingStart;
    public final float paddingTop;
    public final t1_2 shape;

    /**
     * The five float arguments are positional, so swapping two of them still compiles. Their order
     * is borderWidth, cornerRadius, paddingStart, paddingTop, paddingEnd.
     */
    public ContainerStyle(float borderWidth, float cornerRadius, float paddingStart, float paddingTop, float paddingEnd, y1_2 backgroundColor, y1_2 borderColor, y1_2 contentColor, t1_2 shape) {
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.shape = shape;
    }
}
