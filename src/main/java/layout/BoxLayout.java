/*
 * Gives Java callers the measure policy a Box uses, under two names that make the same call.
 */
package layout;

/** Bridge: layout.BoxLayout holds the Box measure policy. */
public final class BoxLayout {
    private BoxLayout() {}

    /** BoxKt.maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // With propagateMinConstraints true, the Box's minimum size passes on to its children; the
        // library may hand back a shared policy for common alignments.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /** BoxKt.maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
