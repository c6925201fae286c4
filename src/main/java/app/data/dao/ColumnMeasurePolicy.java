/*
 * Static forwarding helpers for Compose layout calls: row measure policies, intrinsic height,
 * padding and FlowRow. Each takes its arguments as plain values and returns exactly what the
 * forwarded call returns, so no state is kept between calls. Dp arguments arrive as raw floats.
 * The composable-taking helpers need the caller's current Composer and changed flags, which pass
 * through untouched.
 */
package app.data.dao;

/**
 * Bridge: app.data.dao.ColumnMeasurePolicy is R8's merge of foundation-layout's top-level classes
 * RowKt (rowMeasurePolicy), IntrinsicKt (Modifier.height(IntrinsicSize)), PaddingKt
 * (Modifier.padding) and FlowLayoutKt (FlowRow). Java, because rowMeasurePolicy is
 * {@code @PublishedApi internal} and FlowRow is called with the composer passed in.
 */
public final class ColumnMeasurePolicy {
    /**
     * All members are static, so no instance is ever created.
     */
    private ColumnMeasurePolicy() {}

    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        // Same body as measurePolicy below; either name gives the same policy for the same
        // arguments.
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        // Composer and changed are handed on unchanged, so the caller's recomposition state
        // governs any caching inside rowMeasurePolicy.
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
    /** Modifier.height(IntrinsicSize) */
    public static androidx.compose.ui.Modifier t(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.IntrinsicSize intrinsicSize) {
        // t takes the IntrinsicSize value itself, so both IntrinsicSize.Min and Max go through
        // this one helper.
        return androidx.compose.foundation.layout.IntrinsicKt.height(modifier, intrinsicSize);
    }
    /** Modifier.padding(all) */
    public static androidx.compose.ui.Modifier A(androidx.compose.ui.Modifier modifier, float all) {
        // This overload goes through layout.LayoutHelpers, while the PaddingValues overload below
        // calls PaddingKt directly; overloads on A are told apart only by the second parameter's
        // type.
        return layout.LayoutHelpers.paddingAll(modifier, all);
    }
    /** Modifier.padding(paddingValues) */
    public static androidx.compose.ui.Modifier A(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues paddingValues) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, paddingValues);
    }
    /** Modifier.padding(horizontal, vertical), `$default` mask */
    public static androidx.compose.ui.Modifier D(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        // The caller's mask reaches paddingHV untouched, unlike ModifierFactory.paddingSymmetric,
        // which always passes 0.
        return layout.LayoutHelpers.paddingHV(modifier, horizontal, vertical, mask);
    }
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // content is typed Object and cast to Function3 here, so anything that is not a Function3
        // fails with ClassCastException before FlowRow runs; the element types are not checked at
        // this point.
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }
}
