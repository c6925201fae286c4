package painter;

/**
 * Bridge: painter.VectorPainterLoader's text-unit members are Compose ui-unit's TextUnitKt
 * (packed TextUnit values, as Java sees them).
 */
public final class VectorPainterLoader {
    private VectorPainterLoader() {}

    /** Int.sp */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** TextUnit(value, type) from the packed unit type (0x1_0000_0000 = Sp, 0x2_0000_0000 = Em). */
    public static long textUnit(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
