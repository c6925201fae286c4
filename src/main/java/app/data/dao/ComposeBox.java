package app.data.dao;

/** Bridge: app.data.dao.ComposeBox holds BoxKt's measure policy (maybeCachedBoxMeasurePolicy). */
public final class ComposeBox {
    private ComposeBox() {}

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return layout.BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }
}
