/*
 * Holds one circleShape() result, made when the class initializes and shared by all readers, and a
 * rounded(radius) method delegating to units.UnitHelpers.roundedShape.
 */
package shapes;

/** Bridge: shapes.DpConverter holds shapes. */
public final class DpConverter {
    private DpConverter() {}

    /** CircleShape */
    public static final androidx.compose.ui.graphics.Shape circle = units.UnitHelpers.circleShape();
    /** RoundedCornerShape(radius.dp) */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return units.UnitHelpers.roundedShape(radius);
    }
}
