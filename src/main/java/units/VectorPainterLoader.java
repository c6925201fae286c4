/*
 * Builds sp TextUnits for Java: both methods return the raw packed Long, e.g. sp(14) is 14.sp. A
 * Double becomes the float value the TextUnit stores.
 */
package units;

/** Bridge: units.VectorPainterLoader builds packed sp TextUnits. */
public final class VectorPainterLoader {
    private VectorPainterLoader() {}

    /** Int.sp */
    public static long sp(int v) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(v);
    }
    /** Double.sp */
    public static long spFromDouble(double v) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(v);
    }
}
