/*
 * Collects Java helpers that build layout modifiers and emit empty Box and Spacer nodes. The two
 * inset modifiers for the status bar and navigation bar are built once when the class loads and
 * are shared by every caller. The other methods return a new modifier chained from the one passed
 * in, with dp values going through LayoutHelpers and masks following that file's bit rules. The
 * composables take the composer first and pass 0 as changed.
 */
package layout;

/** Bridge: layout.LayoutModifiers holds layout modifiers, Box and Spacer. */
public final class LayoutModifiers {
    private LayoutModifiers() {}

    /** Box(modifier) with no content */
    /** Modifier.statusBarsPadding() */
    public static final androidx.compose.ui.Modifier topInsetPadding = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.Modifier.Companion);

    /** Modifier.navigationBarsPadding() */
    public static final androidx.compose.ui.Modifier bottomInsetPadding = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.ui.Modifier.Companion);

    /**
     * The argument order is (composer, modifier), the reverse of Boxes.box. With changed 0, the
     * Box compares its modifier on every recomposition.
     */
    public static void box(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, 0);
    }
    /** Modifier.then */
    public static androidx.compose.ui.Modifier combine(androidx.compose.ui.Modifier a, androidx.compose.ui.Modifier b) {
        // Order matters, because a's elements come before b's: combine(padding, background) draws
        // the background inside the padding.
        return a.then(b);
    }
    /** Modifier.height(IntrinsicSize.Min) */
    public static androidx.compose.ui.Modifier intrinsicMinHeight(androidx.compose.ui.Modifier modifier) {
        // Sizes the height to the children's minimum intrinsic height, the same result as
        // LayoutKit.height with IntrinsicSize.Min.
        return androidx.compose.foundation.layout.IntrinsicKt.height(modifier, androidx.compose.foundation.layout.IntrinsicSize.Min);
    }
    /** Modifier.padding(paddingValues) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }
    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        return LayoutHelpers.paddingAll(modifier, all);
    }
    /** Modifier.padding(horizontal, vertical) with default mask */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        // paddingSymmetric, symmetricPadding and the four-argument padding are three names for one
        // call to paddingHV.
        return LayoutHelpers.paddingHV(modifier, horizontal, vertical, mask);
    }
    /** Modifier.padding(horizontal, vertical) with default mask */
    public static androidx.compose.ui.Modifier symmetricPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutHelpers.paddingHV(modifier, horizontal, vertical, mask);
    }
    /** Modifier.padding(start, top, end, bottom) with default mask */
    public static androidx.compose.ui.Modifier sidePadding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutHelpers.paddingEach(modifier, start, top, end, bottom, mask);
    }
    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Spacer receives changed 0 whatever the caller's state.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
    /** PaddingValues(horizontal = h) */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float horizontal, int mask) {
        // OR-ing 2 into the mask forces vertical to zero whatever the caller passes. Bit 1 still
        // clears horizontal, so paddingValues(16f, 1) is padding of zero on all sides.
        return LayoutHelpers.paddingValues(horizontal, 0f, mask | 2);
    }
    /** Modifier.padding(horizontal, vertical) with default mask */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutHelpers.paddingHV(modifier, horizontal, vertical, mask);
    }
}
