/*
 * Gives Java callers the Box measure policy under two names, plus a content-free Box that only
 * takes up the space its modifier gives it.
 */
package layout;

/** Bridge: layout.BoxMeasurePolicy holds the Box measure policy and the empty Box. */
public final class BoxMeasurePolicy {
    private BoxMeasurePolicy() {}

    /** BoxKt.maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /** BoxKt.maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // d and create make the same call and can be swapped freely.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /** Box(modifier) with no content */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Pass the caller's own changed bits here; 0 means nothing is known, so Compose compares
        // the modifier itself.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
