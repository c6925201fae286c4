// Helpers for the Java bridges of package layout: Java can't call Compose's functions that take
// Dp or other value classes (their JVM names are mangled), so these hand on to them.
@file:Suppress("unused")
@file:JvmName("LayoutHelpers")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Wraps the float in Dp, so callers pass dp units rather than pixels: paddingAll(m, 8f) pads every
 * side by 8.dp.
 */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
/**
 * Each set mask bit replaces its value with 0f, the library's default: bit 1 clears horizontal and
 * bit 2 clears vertical. For example, paddingHV(m, 8f, 4f, 2) gives 8.dp left and right and no
 * vertical padding.
 */
fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = Dp(if (mask and 1 != 0) 0f else horizontal), vertical = Dp(if (mask and 2 != 0) 0f else vertical))
/**
 * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order. Mask 10 (binary 1010) keeps
 * start and end and sets top and bottom to 0.dp.
 */
fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)
    )
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
/**
 * Here a set bit gives Dp.Unspecified, which leaves that axis with no minimum, instead of 0.dp.
 * Mask 1 therefore sets only a minimum height.
 */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
        if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight)
    )
/**
 * Follows the same mask rule as paddingHV. LayoutModifiers.paddingValues always sets bit 2, so its
 * vertical padding is 0.dp.
 */
fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(horizontal = Dp(if (mask and 1 != 0) 0f else horizontal), vertical = Dp(if (mask and 2 != 0) 0f else vertical))
/**
 * The overload without an alignment returns HorizontalOrVertical, which serves as either a row or
 * a column arrangement. The other two are chosen by the alignment's type.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)
/**
 * Width sits in the upper 32 bits. For size = (100L shl 32) or 50L, shr 32 gives 100, and
 * intSizeHeight's low-half mask gives 50.
 */
fun intSizeWidth(size: Long): Int = (size shr 32).toInt()
fun intSizeHeight(size: Long): Int = (size and 0xffffffffL).toInt()
/**
 * Rewraps the raw long as the Constraints value class. An unbounded maximum reads as
 * Constraints.Infinity.
 */
fun constraintsMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
fun constraintsMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
