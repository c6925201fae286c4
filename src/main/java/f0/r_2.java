/*
 * Gives Java callers the library's box measure policy for an alignment. With
 * propagateMinConstraints true, children also receive the box's minimum constraints.
 */
package f0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge: f0.r_2.d(alignment, propagateMinConstraints) is BoxKt.maybeCachedBoxMeasurePolicy
 *  (published for Box's inline body, so not visible to Kotlin source). */
public final class r_2 {
    private r_2() {}

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
