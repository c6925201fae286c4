// Bridge: minified package c2 (Compose ui-geometry: Offset, Rect, Size) joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package c2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** c2.b_2 is Offset (a packed Long in the minified code). */
typealias b_2 = Offset
// c2.b_2(packed) is Offset's own public constructor.
/** offset.a: the packed value. */
val Offset.a: Long get() = packedValue

/** c2.c_2 is Rect. */
typealias c_2 = Rect
/** c2.c_2.e: Rect.Zero. */
val Rect.Companion.e: Rect get() = Zero
/** rect.b(): Rect.center (packed). */
fun Rect.b(): Long = center.packedValue

/** c2.e_2 is Size (a packed Long in the minified code). */
typealias e_2 = Size
/** size.a: the packed value. */
val Size.a: Long get() = packedValue

/** c2.e_2's static members for Java callers (Size packed in a Long): a = Size.equals, f = Size.toString. */
object SizeOps {
    /**
     * Wraps both packed Longs in Size; equality of the two value objects comes down to their
     * packed values.
     */
    @JvmStatic fun a(a: Long, b: Long): Boolean = Size(a) == Size(b)
    /**
     * Unpacks width and height to build Size's own text form.
     */
    @JvmStatic fun f(size: Long): String = Size(size).toString()
}

/** c2.b_2's static members for Java callers (Offset packed in a Long): f = plus, g = times (factor first), c = equals,
 *  h = toString. */
object OffsetOps {
    /**
     * Adds component-wise and repacks: Offset(1f, 2f) plus Offset(3f, 4f) gives the packed form of
     * Offset(4f, 6f).
     */
    @JvmStatic fun f(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    /**
     * Compares the two offsets through the value class's equality of packed values.
     */
    @JvmStatic fun c(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
    @JvmStatic fun h(offset: Long): String = Offset(offset).toString()
    /**
     * The factor comes first in the argument list, but the product is offset times factor: factor
     * 2 on Offset(1f, 3f) gives Offset(2f, 6f), repacked.
     */
    @JvmStatic fun g(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
}
