/*
 * Lets Java code get the Box measure policy and emit a Box with no content, each method passing
 * its arguments straight to BoxKt. The box call must run inside composition, with the caller's
 * composer and changed flags.
 */
package layout;

/** Bridge: layout.Boxes holds the Box measure policy and the empty Box. */
public final class Boxes {
    private Boxes() {}

    /** BoxKt.maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /** Box(modifier) with no content */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
