/*
 * Lets Java obtain the row measure policy for a horizontal arrangement and a vertical alignment.
 * The composer and changed flags reach the library call unchanged.
 */
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge: f0.d2_2.a(arrangement, alignment, composer, changed) is RowKt.rowMeasurePolicy. */
public final class d2_2 {
    private d2_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                                  Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
