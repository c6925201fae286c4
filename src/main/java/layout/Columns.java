/*
 * measurePolicy forwards the arrangement, alignment, composer and changed flags to
 * ColumnKt.columnMeasurePolicy and returns its result. It must therefore run during composition.
 */
package layout;

/** Bridge: layout.Columns holds the Column measure policy. */
public final class Columns {
    private Columns() {}

    /** ColumnKt.columnMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
