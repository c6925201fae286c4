// Bridge: minified package f0 (Compose foundation-layout) joined to the real library.
// Members that take a Composer (composable functions) are in the Java bridges y_2, d2_2, f_2, e_2.
@file:Suppress("unused", "ClassName", "FunctionName")
@file:JvmName("LayoutBridges")

package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** f0.z_2 is MeasurePolicy (the row/column measure policy). */
typealias z_2 = MeasurePolicy
/** f0.i_2 / k_2 are Arrangement.Horizontal / Arrangement.Vertical. */
typealias i_2 = Arrangement.Horizontal
/**
 * k_2 is the vertical counterpart of i_2. Both are plain aliases, so values pass between them and
 * Arrangement with no conversion.
 */
typealias k_2 = Arrangement.Vertical
/** f0.f2_2 is RowScope, f0.a0_2 is ColumnScope, f0.u1_2 is PaddingValues. */
typealias f2_2 = RowScope
typealias a0_2 = ColumnScope
typealias u1_2 = PaddingValues

/** f0.l_2: Arrangement (fields in Arrangement's declaration order, then spacedBy). */
object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    /**
     * Center, SpaceEvenly and SpaceBetween are typed HorizontalOrVertical, so one field serves
     * both rows and columns.
     */
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /**
     * The float is taken as dp. For example, h(8f, Alignment.Start) puts 8 dp between row children
     * and packs the group at the start when they leave space over.
     */
    @JvmStatic fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(Dp(space), alignment)
    /**
     * Column version of h: the gap goes between children vertically, and the alignment places the
     * group when height is left over.
     */
    @JvmStatic fun i(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(Dp(space), alignment)
}

/** f0.i2_2: the size modifiers (SizeKt). Dp arguments are raw floats; the last Int of a
 *  `$default` call is the default mask. */
object i2_2 {
    /**
     * Width and height are separate dp values; l sets a square size from one value.
     */
    @JvmStatic fun a(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * Mask bits 1, 2, 4 and 8 stand for minWidth, minHeight, maxWidth and maxHeight. A set bit
     * swaps that argument for Dp.Unspecified, which sizeIn treats as no bound. Example: mask 12
     * keeps the given minimums and leaves both maximums unbounded.
     */
    @JvmStatic fun j(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            Dp(if (mask and 1 != 0) Dp.Unspecified.value else minWidth),
            Dp(if (mask and 2 != 0) Dp.Unspecified.value else minHeight),
            Dp(if (mask and 4 != 0) Dp.Unspecified.value else maxWidth),
            Dp(if (mask and 8 != 0) Dp.Unspecified.value else maxHeight)
        )
    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    /**
     * Mask bit 1 or a null align both give Alignment.Center. The false is the unbounded flag, so
     * the content is still measured within the incoming maximum constraints.
     */
    @JvmStatic fun s(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align, false)
}

/** f0.l1_2(insets, sides): WindowInsets.only(sides); sides are WindowInsetsSides bits. */
fun l1_2(insets: WindowInsets, sides: Int): WindowInsets = insets.only(windowInsetsSides(sides))

/**
 * Side bits are read in pairs: 9 (bits 1 and 8) adds Start, 6 (bits 2 and 4) adds End, 16 adds Top
 * and 32 adds Bottom. Left needs bits 4 and 8 without a full Start pair, and Right needs bits 1
 * and 2 without a full End pair. Example: 15 gives Start plus End, and 51 gives Top, Bottom and
 * Right.
 */
internal fun windowInsetsSides(bits: Int): WindowInsetsSides {
    var sides: WindowInsetsSides? = null
    // The first side found starts the set and later ones are joined with plus, so sides stays null
    // only when no pattern matched.
    fun add(s: WindowInsetsSides) { sides = sides?.plus(s) ?: s }
    if (bits and 9 == 9) add(WindowInsetsSides.Start)
    if (bits and 6 == 6) add(WindowInsetsSides.End)
    if (bits and 16 != 0) add(WindowInsetsSides.Top)
    if (bits and 32 != 0) add(WindowInsetsSides.Bottom)
    if (bits and 9 != 9 && bits and 12 == 12) add(WindowInsetsSides.Left)
    if (bits and 6 != 6 && bits and 3 == 3) add(WindowInsetsSides.Right)
    // With no match the result is Vertical, not an empty set, so l1_2(insets, 0) still keeps the
    // top and bottom insets.
    return sides ?: WindowInsetsSides.Vertical
}

// Helpers for the Java bridge f_2 (Java can't call the mangled Dp functions).
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
/**
 * Positional order is start, top, end, bottom, so the sides follow layout direction rather than
 * left and right.
 */
fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
