/*
 * Gives Java callers the library's Box measure policy. Both methods pass the alignment and the
 * propagateMinConstraints flag unchanged to BoxKt.maybeCachedBoxMeasurePolicy and return its
 * policy. Nothing is stored, and the private constructor keeps the class from being instantiated.
 */
package layout;

/** Bridge: layout.BoxPolicies holds the Box measure policy. */
public final class BoxPolicies {
    private BoxPolicies() {}

    /** BoxKt.maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /** BoxKt.maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
