// Helpers for the Java bridges of packages unit, units, text, shapes, shape: Java can't call
// Compose's functions that take Dp, Constraints, TextUnit or TextRange (their JVM names are
// mangled), so these hand on to them. Values are packed (Float for Dp, Long for the others).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("UnitHelpers")

package units

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.sp

fun dpToString(dp: Float): String = Dp(dp).toString()
fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/**
 * Constraints(c) rewraps the packed Long without validation, so c must be the value of an existing
 * Constraints.
 */
fun constraintsMinWidth(c: Long): Int = Constraints(c).minWidth
fun constraintsMaxWidth(c: Long): Int = Constraints(c).maxWidth
fun constraintsMinHeight(c: Long): Int = Constraints(c).minHeight
fun constraintsMaxHeight(c: Long): Int = Constraints(c).maxHeight
fun constraintsHasBoundedHeight(c: Long): Boolean = Constraints(c).hasBoundedHeight
/**
 * Coerces width into c's minWidth..maxWidth: with min 10 and max 100, 150 gives 100 and 5 gives
 * 10.
 */
fun constrainWidth(width: Int, c: Long): Int = Constraints(c).constrainWidth(width)
fun constrainHeight(height: Int, c: Long): Int = Constraints(c).constrainHeight(height)
/**
 * Goes through Compose's checked factory, which rejects negative minimums and a maximum below its
 * minimum.
 */
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Constraints(minWidth, maxWidth, minHeight, maxHeight).value
/**
 * A set mask bit keeps c's field over the argument: mask 5 (bits 1 and 4) keeps minWidth and
 * minHeight and takes both maximums from the arguments. copy checks the result.
 */
fun constraintsCopy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val o = Constraints(c)
    return o.copy(
        if (mask and 1 != 0) o.minWidth else minWidth, if (mask and 2 != 0) o.maxWidth else maxWidth,
        if (mask and 4 != 0) o.minHeight else minHeight, if (mask and 8 != 0) o.maxHeight else maxHeight
    ).value
}

fun textUnitType(v: Long): Long = TextUnit(v).type.type
/**
 * Any packed type other than Sp's or Em's prints as Unspecified's name.
 */
fun textUnitTypeToString(type: Long): String = when (type) {
    TextUnitType.Sp.type -> TextUnitType.Sp.toString(); TextUnitType.Em.type -> TextUnitType.Em.toString()
    else -> TextUnitType.Unspecified.toString()
}
fun textUnitValue(v: Long): Float = TextUnit(v).value
/**
 * Returns the packed Long of the sp TextUnit, e.g. sp(14) packs 14.sp.
 */
fun sp(v: Int): Long = v.sp.packedValue
fun sp(v: Double): Long = v.sp.packedValue
fun textUnitUnspecified(): Long = TextUnit.Unspecified.packedValue

/**
 * TextRange(r) rewraps a packed start/end pair. reversed means start exceeds end, and min and max
 * give the smaller and larger end.
 */
fun textRangeToString(r: Long): String = TextRange(r).toString()
fun textRangeReversed(r: Long): Boolean = TextRange(r).reversed
fun textRangeMin(r: Long): Int = TextRange(r).min
fun textRangeMax(r: Long): Int = TextRange(r).max

/**
 * radius is a raw Dp float, used for all four corners.
 */
fun roundedShape(radius: Float): Shape = RoundedCornerShape(Dp(radius))
fun circleShape(): Shape = CircleShape
