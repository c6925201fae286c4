/*
 * Returns Compose's column measure policy through one static call, handing the arrangement,
 * alignment, composer and changed flags straight through. Nothing is stored, and the result is
 * exactly what columnMeasurePolicy returns.
 */
package app.data.dao;

/**
 * Bridge: app.data.dao.RowMeasurePolicy is foundation-layout's ColumnKt (columnMeasurePolicy, the
 * name swapped with ColumnMeasurePolicy by the minifier). Java, because columnMeasurePolicy is
 * {@code @PublishedApi internal}.
 */
public final class RowMeasurePolicy {
    private RowMeasurePolicy() {}

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        // Argument types are vertical arrangement and horizontal alignment, the opposite of the
        // row helpers.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
