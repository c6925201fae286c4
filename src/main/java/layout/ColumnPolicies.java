/*
 * Exposes the Column measure policy to Java under two names, columnMeasurePolicy and
 * measurePolicy. Both make the identical call to ColumnKt.columnMeasurePolicy with the
 * arrangement, alignment, composer and changed flags. Because the composer is passed on, either
 * method belongs inside composition.
 */
package layout;

/** Bridge: layout.ColumnPolicies holds the Column measure policy. */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    /** ColumnKt.columnMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
    /** ColumnKt.columnMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
