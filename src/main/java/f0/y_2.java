/*
 * Lets Java obtain the column measure policy for a vertical arrangement and a horizontal
 * alignment. The composer and changed flags reach the library call unchanged, and children are
 * placed top to bottom.
 */
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge: f0.y_2.a(arrangement, alignment, composer, changed) is ColumnKt.columnMeasurePolicy. */
public final class y_2 {
    private y_2() {}

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                  Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
