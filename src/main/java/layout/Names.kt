// Bridge: made-up library type names in package layout (Compose foundation-layout and ui-layout)
// joined to the real library. The holders (Arrangements, ColumnPolicies, LayoutModifiers, ...) are
// Java bridges in this folder, with LayoutHelpers.kt for the functions that take Dp.
@file:Suppress("unused")

package layout

/**
 * These aliases are the library types themselves, so values pass between code using either name
 * without conversion.
 */
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope
/** layout.CardMenuScope: the scope of a material3 DropdownMenu's items (app.attachment2.CitationListSlot), a ColumnScope. */
typealias CardMenuScope = androidx.compose.foundation.layout.ColumnScope
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias ContentScale = androidx.compose.ui.layout.ContentScale
/**
 * PlacementScopeStatics takes these types. A Placeable comes from measuring a child and is
 * positioned only inside a PlacementScope.
 */
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

/** layout.PaddingValuesImpl(start, top, end, bottom): PaddingValues of raw Dp floats. */
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
        androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom)
    )

/** layout.Padding and layout.ContentPadding are PaddingValues; Padding(start, top, end, bottom) of raw Dp floats. */
typealias Padding = androidx.compose.foundation.layout.PaddingValues
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
/**
 * Arguments go in the order start, top, end, bottom, and start and end swap sides in right-to-left
 * layouts: Padding(16f, 0f, 0f, 0f) pads the leading edge by 16.dp.
 */
fun Padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValuesImpl(start, top, end, bottom)

/** layout.Coordinates and layout.NodeCoordinates are LayoutCoordinates. */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
/**
 * Returns null when the coordinates have no parent layout, as at the root of the hierarchy.
 */
fun androidx.compose.ui.layout.LayoutCoordinates.parent(): androidx.compose.ui.layout.LayoutCoordinates? = parentLayoutCoordinates
/**
 * Returns the measured width and height of the layout, in whole pixels.
 */
fun androidx.compose.ui.layout.LayoutCoordinates.size(): androidx.compose.ui.unit.IntSize = size

/** LayoutWeight(weight, fill) and LayoutWeightElement(weight, fill): the modifier of RowScope/ColumnScope.weight(weight, fill). */
fun LayoutWeight(weight: Float, fill: Boolean): androidx.compose.ui.Modifier =
    with(RowScopeImpl.INSTANCE) { androidx.compose.ui.Modifier.weight(weight, fill) }
/**
 * Builds the same modifier as LayoutWeight. The library requires a weight above zero and throws
 * IllegalArgumentException otherwise. With fill true, the child takes its whole share of the
 * space.
 */
fun LayoutWeightElement(weight: Float, fill: Boolean): androidx.compose.ui.Modifier = LayoutWeight(weight, fill)

/** layout.SearchScope is BeyondBoundsLayout.BeyondBoundsScope; hasMoreContent() reads its hasMoreContent. */
typealias SearchScope = androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope
/**
 * True while the beyond-bounds search can still lay out more items past the visible ones.
 */
fun androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope.hasMoreContent(): Boolean = hasMoreContent

/** layout.ChildLayoutParams is CoordinatorLayout.LayoutParams. */
typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams

/**
 * layout.PlacementScope.h/j/n(scope, placeable, x, y): the minifier's static forms of the
 * PlacementScope calls with default zIndex (and default layer block). h, the most used one, is
 * placeRelative(x, y); j is place(x, y); n is placeWithLayer(x, y). Kotlin can't call statics on
 * the library class, so the callers name this holder.
 */
object PlacementScopeStatics {
    /**
     * placeRelative mirrors x in a right-to-left layout direction, so x = 0 lands at the right
     * edge there. j's place measures x from the left in both directions.
     */
    @JvmStatic fun h(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
    @JvmStatic fun j(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }
    /**
     * Puts the placeable in its own graphics layer, using the default layer block.
     */
    @JvmStatic fun n(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}

/** rowScope.fillRemaining() is RowScope.weight(1f): the child takes the row's remaining width. */
fun androidx.compose.foundation.layout.RowScope.fillRemaining(): androidx.compose.ui.Modifier =
    with(this) { androidx.compose.ui.Modifier.weight(1f, true) }
