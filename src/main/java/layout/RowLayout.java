/*
 * rowMeasurePolicy forwards the arrangement, alignment, composer and changed flags to the
 * library's RowKt and returns the policy, so it belongs inside composition.
 */
package layout;

/** Bridge: layout.RowLayout holds the Row measure policy. */
public final class RowLayout {
    private RowLayout() {}

    /** RowKt.rowMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
