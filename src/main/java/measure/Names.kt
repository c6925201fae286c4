// Bridge: made-up library type names in package measure joined to the real library.
@file:Suppress("unused")

package measure

/**
 * Each alias below is the Compose layout type itself, so values cross names without conversion;
 * SubcomposeScope here is SubcomposeMeasureScope.
 */
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope

/** measure.ContentScales for Java callers: FILL is ContentScale.FillBounds. */
object ContentScales {
    @JvmField val FILL: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.FillBounds
}
