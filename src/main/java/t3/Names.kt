// Bridge: the minifier's names in package `t3` (androidx.compose.ui.unit) joined to the real classes.
package t3

import androidx.compose.ui.unit.Constraints as RealConstraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** androidx.compose.ui.unit.Constraints (the value class; `import t3.Constraints` in Kotlin). */
typealias Constraints = RealConstraints

/** androidx.compose.ui.unit.Density */
typealias c_2 = Density

/** androidx.compose.ui.unit.Dp; `.a` is Dp.value. */
typealias f_2 = Dp
/**
 * This reads the stored float directly, with no density applied, so Dp(2.5f).a is 2.5f.
 */
val Dp.a: Float get() = value

/** androidx.compose.ui.unit.IntOffset (boxed); `.a` is its packed value, `j(packed)` is its constructor. */
typealias j = IntOffset
/**
 * x goes in the high 32 bits and y in the low 32. Masking y keeps a negative y from filling the
 * high half with ones: x 1 with y -1 gives 0x00000001FFFFFFFF.
 */
val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

/** androidx.compose.ui.unit.IntSize (boxed); `.a` is its packed value, `l_2(packed)` is its constructor. */
typealias l_2 = IntSize
/**
 * This uses the same layout as IntOffset.a, with width high and height low, so width 3 with height
 * 5 gives 0x0000000300000005.
 */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** androidx.compose.ui.unit.LayoutDirection */
typealias m_2 = LayoutDirection

/** androidx.compose.ui.unit.TextUnit is NOT this; o_2(float) boxes a Dp (saved with a Dp saver). */
fun o_2(value: Float): Dp = Dp(value)

/** Density.toPx(Dp) */
fun Density.V(dp: Float): Float = Dp(dp).toPx()

/** Static helpers of the boxed Constraints class (androidx.compose.ui.unit.Constraints):
 *  g = maxHeight, h = maxWidth, a = copy(...) with the compiler's default mask. The one Kotlin
 *  line that used t3.a_2 as a type now names Constraints. */
object a_2 {
    // The overloads take Constraints as a packed long or as the value class. In both, g returns
    // the height and h the width.
    @JvmStatic fun g(constraints: Long): Int = RealConstraints(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = RealConstraints(constraints).maxWidth
    @JvmStatic fun g(constraints: RealConstraints): Int = constraints.maxHeight
    @JvmStatic fun h(constraints: RealConstraints): Int = constraints.maxWidth
    // A set mask bit keeps the current bound and ignores that argument: 1 is minWidth, 2 maxWidth,
    // 4 minHeight and 8 maxHeight. For example, mask 5 keeps both minimums and takes the given
    // maxWidth and maxHeight.
    @JvmStatic fun a(constraints: RealConstraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): RealConstraints =
        constraints.copy(
            if (mask and 1 != 0) constraints.minWidth else minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else minHeight,
            if (mask and 8 != 0) constraints.maxHeight else maxHeight,
        )
}

/** Constraints.value (the packed long) is internal to compose-ui-unit; `.a` hands on the value
 *  class itself, which the t3.a_2 helpers take. */
val RealConstraints.a: RealConstraints get() = this

/** androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight) */
object b_2 {
    /**
     * The library's Constraints rejects negative bounds and minimums above their maximums.
     */
    @JvmStatic fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): RealConstraints =
        androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)
}

/** DpSize accessors on the packed long: b is DpSize.width, a is DpSize.height (as Dp floats). */
object h_2 {
    /**
     * The packed long holds width's float bits high and height's bits low. a decodes the low half,
     * so it returns the height, and b returns the width.
     */
    @JvmStatic fun a(size: Long): Float = DpSize(Dp(Float.fromBits((size shr 32).toInt())), Dp(Float.fromBits(size.toInt()))).height.value
    @JvmStatic fun b(size: Long): Float = DpSize(Dp(Float.fromBits((size shr 32).toInt())), Dp(Float.fromBits(size.toInt()))).width.value
}

/** androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalArgumentException (internal in
 *  compose-ui-unit, no public member: this throws what it throws). */
object i_2 {
    /**
     * The return type is Unit, but this always throws, so a caller's next statement never runs.
     */
    @JvmStatic fun a(message: String): Unit = throw IllegalArgumentException(message)
}

/** For Java callers: Dp equality (Dp.equals-impl0 is not callable from Java). */
object DpJ {
    @JvmStatic fun b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}

/** For Java callers: boxing/unboxing IntSize (IntSize.box-impl is not callable from Java). */
object IntSizeJ {
    /**
     * The packed long is split with the high 32 bits as width and the low 32 as height.
     * box(0x0000000300000005) gives width 3, height 5, the inverse of unbox.
     */
    @JvmStatic fun box(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
    /**
     * This fails for null or for any value that is not an IntSize.
     */
    @JvmStatic fun unbox(size: Any?): Long = (size as IntSize).a
}

/** Density.roundToPx(Dp) */
fun Density.h0(dp: Float): Int = Dp(dp).roundToPx()
/**
 * Both overloads round toPx to the nearest Int, so 0.75 dp at density 2 is 1.5 px, which becomes
 * 2.
 */
fun Density.h0(dp: Dp): Int = dp.roundToPx()
/**
 * This multiplies by density, so 3 dp at density 2 gives 6.0 px.
 */
fun Density.V(dp: Dp): Float = dp.toPx()
