// Bridge: the minifier's names in package `app.data.dao` joined to the real Compose layout API.
// SizeModifiers is R8's merge of foundation-layout's top-level classes SizeKt and PaddingKt
// (Modifier.size/width/height/fillMax*/sizeIn/heightIn/defaultMinSize, Modifier.padding); the
// Dp arguments come as Float (Dp is a value class), `$default` variants take the mask last.
// ColumnMeasurePolicy (RowKt/IntrinsicKt/PaddingKt/FlowLayoutKt) is the Java bridge beside this.
// app.data.dao is the minified package f0 under another name: i2_2, f2_2, y1_2 are f0's
// (see f0/Names.kt). ModifierFactory and ComposeBox are Java bridges beside this file.
// Not joined: SizeModifiers.FILL_SIZE (typed SizeElement: SizeKt's private FillWholeMaxSize),
// WeightModifier(weight, fill) (internal LayoutWeightElement; public only through RowScope/
// ColumnScope.weight), ModifierFactory.withState (no matching layout member found).
@file:Suppress("unused")

package app.data.dao

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each helper wraps its float arguments in Dp before calling the Compose modifier, so size(m, 24f)
 * is m.size(24.dp). FILL_SIZE is built once, when the object first loads, and shared. Only d
 * accepts a null modifier, replacing it with the empty Modifier. In the masked helpers a set bit
 * sends Dp.Unspecified for that bound and ignores the float given. For example, heightIn(m, 48f,
 * 0f, 2) yields heightIn(48.dp, Unspecified), and withSize with mask 5 leaves minWidth and
 * maxWidth unspecified. Several names share one body: size/sized, fillMaxWidth/fillWidth/d, and
 * size/decorate.
 */
object SizeModifiers {
    /** Modifier.fillMaxSize() */
    @JvmField val FILL_SIZE: Modifier = Modifier.fillMaxSize()

    /** Modifier.size(dp) */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    /** Modifier.size(width, height) */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    /** Modifier.size(width, height) */
    @JvmStatic fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    /** Modifier.size(dp) (the time picker's inner circle) */
    @JvmStatic fun decorate(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    /** Modifier.width(dp) */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    /** Modifier.height(dp) */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    /** Modifier.fillMaxSize(fraction) */
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    /** Modifier.defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
    /** Modifier.heightIn(min, max), `$default` mask: bit 1 min, bit 2 max unspecified */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight), `$default` mask (bits 1,2,4,8) */
    @JvmStatic fun withSize(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth), if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight)
        )
    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic fun insets(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}

/** f0.f2_2: RowScope */
typealias f2_2 = RowScope

/** f0.y1_2(start, top, end, bottom): PaddingValues(start, top, end, bottom) (PaddingValuesImpl) */
fun y1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** f0.i2_2: the size modifiers (SizeKt); c is FillWholeMaxSize (what Modifier.fillMaxSize() gives). */
object i2_2 {
    // Built once when i2_2 first loads, then shared by every reader.
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    // A null modifier becomes the empty Modifier before f0.i2_2.a is called; width and height pass
    // through as floats.
    @JvmStatic fun a(modifier: Modifier?, width: Float, height: Float): Modifier = f0.i2_2.a(modifier ?: Modifier, width, height)
    @JvmStatic fun d(modifier: Modifier?, fraction: Float): Modifier = f0.i2_2.d(modifier ?: Modifier, fraction)
    // The mask reaches f0.i2_2.j unchanged; only the modifier is null-checked.
    @JvmStatic fun j(modifier: Modifier?, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        f0.i2_2.j(modifier ?: Modifier, minWidth, minHeight, maxWidth, maxHeight, mask)
    @JvmStatic fun l(modifier: Modifier?, size: Float): Modifier = f0.i2_2.l(modifier ?: Modifier, size)
    // align may be null and is passed on as is; only the modifier gets the empty-Modifier default.
    @JvmStatic fun s(modifier: Modifier?, align: androidx.compose.ui.Alignment?, mask: Int): Modifier = f0.i2_2.s(modifier ?: Modifier, align, mask)
}

/** app.data.dao.PageScope: the lazy list item scope a page-break item is drawn in (LambdaDispatcher case 14). */
typealias PageScope = androidx.compose.foundation.lazy.LazyItemScope

/** f0.d2_2: Row's measure policy (RowKt.rowMeasurePolicy). */
object d2_2 {
    /**
     * Forwards every argument unchanged, composer and changed included; unlike i2_2, nothing here
     * is null-checked.
     */
    @JvmStatic fun a(horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, verticalAlignment: androidx.compose.ui.Alignment.Vertical,
                     composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        f0.d2_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}

/** app.data.dao.u1_2 (as f0.u1_2): foundation's PaddingValues, as a real interface for Java callers (ContentBlockLambda). */
interface u1_2 : androidx.compose.foundation.layout.PaddingValues

/** app.data.dao.x_2 is BoxWithConstraintsScope; its field b is the constraints. */
typealias x_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
/**
 * The getter reads constraints on every access rather than caching them, so it always returns the
 * enclosing BoxWithConstraints' current incoming constraints.
 */
val androidx.compose.foundation.layout.BoxWithConstraintsScope.b: androidx.compose.ui.unit.Constraints get() = constraints
