/*
 * measurePolicy returns the Row measure policy for the given arrangement and alignment. It
 * forwards the composer and changed flags to RowKt, so it must be called during composition.
 */
package layout;

/** Bridge: layout.Rows holds the Row measure policy. */
public final class Rows {
    private Rows() {}

    /** RowKt.rowMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
