/*
 * Static holder whose rounded(radius) passes the radius to units.UnitHelpers.roundedShape; the
 * private constructor blocks instances.
 */
package shape;

/** Bridge: shape.CornerShapes holds shapes. */
public final class CornerShapes {
    private CornerShapes() {}

    /** RoundedCornerShape(radius.dp) */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return units.UnitHelpers.roundedShape(radius);
    }
}
