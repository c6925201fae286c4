/*
 * columnPolicy returns the Column measure policy by passing all four arguments, the caller's
 * composer and changed flags included, to ColumnKt.columnMeasurePolicy, so call it only while
 * composing.
 */
package layout;

/** Bridge: layout.ColumnMeasure holds the Column measure policy. */
public final class ColumnMeasure {
    private ColumnMeasure() {}

    /** ColumnKt.columnMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
