/*
 * Holds one units.UnitHelpers.circleShape() result, created when the class initializes, and a
 * method passing radii to roundedShape; the field and the method share the name a.
 */
package shape;

/** Bridge: shape.RoundedCornerShapeKt holds shapes (a is CircleShape, a(radius) is RoundedCornerShape(radius.dp)). */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {}

    /** CircleShape */
    public static final androidx.compose.ui.graphics.Shape a = units.UnitHelpers.circleShape();
    /** RoundedCornerShape(radius.dp) */
    public static androidx.compose.ui.graphics.Shape a(float radius) {
        return units.UnitHelpers.roundedShape(radius);
    }
}
