// Bridge: graphics.ShapeDefaults holds Compose ui-graphics' default shape (RectangleShape).
package graphics;

/**
 * Read once when the class loads; it is the same RectangleShape object that Shapes.rectangle
 * holds.
 */
public final class ShapeDefaults {
    private ShapeDefaults() {}

    /** RectangleShape */
    public static final androidx.compose.ui.graphics.Shape DEFAULT_SHAPE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
