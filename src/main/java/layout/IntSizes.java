/*
 * Unpacks raw long values for Java. width and height split a packed IntSize through LayoutHelpers,
 * while maxWidth and maxHeight rewrap a long as Constraints to read its upper bounds. Each call
 * depends only on its argument.
 */
package layout;

/** Bridge: layout.IntSizes reads packed IntSize and Constraints values. */
public final class IntSizes {
    private IntSizes() {}

    /** IntSize.width */
    public static int width(long size) {
        return LayoutHelpers.intSizeWidth(size);
    }
    /** IntSize.height */
    public static int height(long size) {
        return LayoutHelpers.intSizeHeight(size);
    }
    /** Constraints.maxWidth */
    public static int maxWidth(long constraints) {
        return LayoutHelpers.constraintsMaxWidth(constraints);
    }
    /** Constraints.maxHeight */
    public static int maxHeight(long constraints) {
        return LayoutHelpers.constraintsMaxHeight(constraints);
    }
}
