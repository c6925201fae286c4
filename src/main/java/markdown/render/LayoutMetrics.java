/*
 * Plain immutable record of seven floats (four edges, width, height and radius) without equals or
 * hashCode, so instances compare by identity.
 */
package markdown.render;

public final class LayoutMetrics {
    public final float bottom;
    public final float height;
    public final float left;
    public final float radius;
    public final float right;
    public final float top;
    public final float width;

    /**
     * The argument order is left, top, right, bottom, width, height, radius, which differs from
     * the order in which the fields are declared.
     */
    public LayoutMetrics(float left, float top, float right, float bottom, float width, float height, float radius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }
}
