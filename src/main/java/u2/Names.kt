// Bridge: the minifier's names in package `u2` (androidx.compose.ui.layout) joined to the real classes.
// Static-like members of Placeable.PlacementScope (u2.f1_2.h/i/j(scope, placeable, ...)) can't be
// reached through a typealias (the class has no companion): those caller lines call the real
// member (place/placeRelative) inside with(scope) { ... }.
package u2

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** androidx.compose.ui.layout.Placeable: a = width, b = height, B() = parentData. */
typealias g1_2 = Placeable
/**
 * Measured width in pixels, already coerced into the constraints the Measurable was measured with.
 */
val Placeable.a: Int get() = width
val Placeable.b: Int get() = height
/**
 * Comes from the measurable's parent-data modifiers, such as layoutId; null when none is set.
 */
fun Placeable.B(): Any? = parentData

/** androidx.compose.ui.layout.Placeable.PlacementScope: g = place(placeable, x, y, zIndex),
 *  c = current(ruler, defaultValue). */
typealias f1_2 = Placeable.PlacementScope
/**
 * x and y are pixels relative to the parent. place ignores layout direction, unlike placeRelative,
 * and a higher zIndex draws above siblings.
 */
fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
/**
 * Returns defaultValue when no ancestor provides the ruler.
 */
fun Placeable.PlacementScope.c(ruler: androidx.compose.ui.layout.Ruler, defaultValue: Float): Float = ruler.current(defaultValue)

/** androidx.compose.ui.layout.IntrinsicMeasureScope; U() = isLookingAhead. */
typealias r_2 = IntrinsicMeasureScope
/**
 * True during the lookahead measure pass, false in the main pass.
 */
fun IntrinsicMeasureScope.U(): Boolean = isLookingAhead

/** androidx.compose.ui.layout.MeasureScope */
typealias r0_2 = MeasureScope

/** androidx.compose.ui.layout.SubcomposeMeasureScope; s0 = subcompose(slotId, content). */
typealias r1_2 = SubcomposeMeasureScope
/**
 * The cast throws ClassCastException for anything but a no-argument composable lambda. The result
 * is the list of measurables that content emits for slotId.
 */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.s0(slotId: Any?, content: Any?): List<Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)

/** androidx.compose.ui.layout.Measurable; z = measure(constraints); the intrinsics by declaration
 *  order of IntrinsicMeasurable: Q = minIntrinsicWidth, x = maxIntrinsicWidth,
 *  a = minIntrinsicHeight, u = maxIntrinsicHeight. */
typealias o0_2 = Measurable
/**
 * A measurable may be measured only once per measure pass.
 */
fun Measurable.z(constraints: Constraints): Placeable = measure(constraints)
/**
 * Q and x take the available height; a and u take the available width.
 */
fun IntrinsicMeasurable.Q(height: Int): Int = minIntrinsicWidth(height)
fun IntrinsicMeasurable.x(height: Int): Int = maxIntrinsicWidth(height)
fun IntrinsicMeasurable.a(width: Int): Int = minIntrinsicHeight(width)
fun IntrinsicMeasurable.u(width: Int): Int = maxIntrinsicHeight(width)

/** androidx.compose.ui.layout.MeasurePolicy */
typealias p0_2 = MeasurePolicy

/** androidx.compose.ui.layout.LayoutCoordinates; h() = parentLayoutCoordinates, r() = size (as the
 *  packed IntSize long the callers shift), w() = isAttached, d(offset) = localToWindow(offset)
 *  (packed Offset longs). */
typealias w_2 = LayoutCoordinates
/**
 * Null for the root of the layout tree.
 */
fun LayoutCoordinates.h(): LayoutCoordinates? = parentLayoutCoordinates
/**
 * Width goes into the high 32 bits and height into the low 32: a 100×50 size packs to (100 shl 32)
 * or 50 = 429496729650.
 */
fun LayoutCoordinates.r(): Long = size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
/**
 * Both longs hold two Float bit patterns, x high and y low. For example, x = 1.0f (bits
 * 0x3F800000) with y = 0f packs to 0x3F80000000000000. Masking y keeps a negative y's sign bits
 * from overwriting x.
 */
fun LayoutCoordinates.d(offset: Long): Long =
    localToWindow(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
        .let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }
/**
 * False once the node has been detached from the layout tree.
 */
fun LayoutCoordinates.w(): Boolean = isAttached

/** androidx.compose.ui.layout.ContentScale */
typealias i_2 = ContentScale

/** ContentScale.Companion values: b = Crop, c = Fit. */
object h_2 {
    /**
     * Crop scales uniformly to fill the bounds and cuts off the overflow; Fit scales uniformly so
     * all of the content shows inside them.
     */
    @JvmField val b: ContentScale = ContentScale.Crop
    @JvmField val c: ContentScale = ContentScale.Fit
}

/** Merged layout facade (LayoutIdKt, OnGloballyPositionedModifierKt, OnRemeasuredModifierKt,
 *  LayoutCoordinatesKt). */
object z_2 {
    /** Modifier.layoutId(layoutId) */
    @JvmStatic fun l(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
    /** Modifier.onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun m(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
    /** Modifier.onSizeChanged(onSizeChanged) */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun o(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
    /** LayoutCoordinates.boundsInWindow() */
    @JvmStatic fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
