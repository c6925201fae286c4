/*
 * Java entry points for a Box with content, intrinsic height and padding. box substitutes TopStart
 * when contentAlignment is null and always passes propagateMinConstraints as false. height and the
 * PaddingValues padding call the library directly, while padding by a float goes through
 * LayoutHelpers.paddingAll, which turns it into dp.
 */
package layout;

/** Bridge: layout.LayoutKit holds Box, height(IntrinsicSize) and padding. */
public final class LayoutKit {
    private LayoutKit() {}

    /** Box(modifier, contentAlignment, content); the changed flags are not handed on (their layout differs), so the box always compares its arguments */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.BoxScope, ? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // With propagateMinConstraints false, the content is measured without the Box's incoming
        // minimum width and height, so a small child keeps its own size.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, contentAlignment == null ? androidx.compose.ui.Alignment.Companion.getTopStart() : contentAlignment, false, content, composer, 0, 0);
    }
    /** Modifier.height(IntrinsicSize) */
    public static androidx.compose.ui.Modifier height(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.IntrinsicSize intrinsicSize) {
        return androidx.compose.foundation.layout.IntrinsicKt.height(modifier, intrinsicSize);
    }
    /** Modifier.padding(paddingValues) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }
    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        return LayoutHelpers.paddingAll(modifier, all);
    }
}
