/*
 * Uninstantiable holder: rounded(radius) just returns whatever units.UnitHelpers.roundedShape
 * gives for that radius.
 */
package shapes;

/** Bridge: shapes.RoundedShapes holds shapes. */
public final class RoundedShapes {
    private RoundedShapes() {}

    /** RoundedCornerShape(radius.dp) */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return units.UnitHelpers.roundedShape(radius);
    }
}
