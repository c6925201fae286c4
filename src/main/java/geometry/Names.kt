// Bridge: made-up library type names in package geometry joined to the real library.
@file:Suppress("unused")

package geometry

/** geometry.ReadingDirection is LayoutDirection (Ltr, Rtl). */
typealias ReadingDirection = androidx.compose.ui.unit.LayoutDirection
/**
 * Rect and Bounds are one type, so either name accepts the other's values.
 */
typealias Rect = androidx.compose.ui.geometry.Rect
/** geometry.Bounds is Rect; geometry.IntBounds is IntRect; geometry.OffsetHolder is Offset (boxed). */
typealias Bounds = androidx.compose.ui.geometry.Rect
/**
 * IntBounds holds whole-pixel edges, unlike the float edges of Bounds.
 */
typealias IntBounds = androidx.compose.ui.unit.IntRect
typealias OffsetHolder = androidx.compose.ui.geometry.Offset
/** Offset.packed: its packed value. */
val androidx.compose.ui.geometry.Offset.packed: Long get() = packedValue

/** geometry.TimeFormat: Offset's value-class members for Java callers (Offset packed in a Long):
 *  isSame = Offset.equals, format = Offset.toString. */
object TimeFormat {
    /**
     * Both Longs are wrapped as Offsets and compared, so isSame(p, p) is true for any packed p.
     */
    @JvmStatic fun isSame(a: Long, b: Long): Boolean = androidx.compose.ui.geometry.Offset(a) == androidx.compose.ui.geometry.Offset(b)
    /**
     * Prints through Offset.toString, so the result shows the coordinates rather than the raw
     * Long.
     */
    @JvmStatic fun format(offset: Long): String = androidx.compose.ui.geometry.Offset(offset).toString()
}
