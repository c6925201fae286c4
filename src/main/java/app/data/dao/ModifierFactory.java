/*
 * Static padding and spacer helpers that forward to layout.LayoutHelpers and layout.Spacers, with
 * Dp values passed as plain floats. Nothing is stored, and each result is whatever the forwarded
 * call returns. Several names share one body, so callers may use any of them.
 */
package app.data.dao;

/**
 * Bridge: app.data.dao.ModifierFactory is R8's merge of foundation-layout's PaddingKt
 * (Modifier.padding, Dp arguments as floats, `$default` mask last) and SpacerKt (Spacer).
 */
public final class ModifierFactory {
    private ModifierFactory() {}

    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        // Same forwarding as paddingAll below.
        return layout.LayoutHelpers.paddingAll(modifier, all);
    }
    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return layout.LayoutHelpers.paddingAll(modifier, all);
    }
    /** Modifier.padding(horizontal, vertical) */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        // Always passes 0 as the mask, unlike ColumnMeasurePolicy.D, which takes the caller's.
        return layout.LayoutHelpers.paddingHV(modifier, horizontal, vertical, 0);
    }
    /** Modifier.padding(start, top, end, bottom), `$default` mask */
    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Same body as padded; the mask goes through unchanged.
        return layout.LayoutHelpers.paddingEach(modifier, start, top, end, bottom, mask);
    }
    /** Modifier.padding(start, top, end, bottom), `$default` mask */
    public static androidx.compose.ui.Modifier padded(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return layout.LayoutHelpers.paddingEach(modifier, start, top, end, bottom, mask);
    }
    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Composer comes first here, and both values are forwarded in the same order.
        layout.Spacers.spacer(composer, modifier);
    }
}
