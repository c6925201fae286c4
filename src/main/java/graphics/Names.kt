// Bridge: made-up library names in package graphics (Compose ui-graphics Color) joined to the
// real library. Colors are packed Longs in the minified code. ColorSpecs and ColorValues are
// Java bridges here that hand on to the functions of this file.
@file:Suppress("unused", "FunctionName")
@file:JvmName("ColorBridges")

package graphics

/** graphics.Color, graphics.ColorValue and graphics.ColorLong are Compose's Color. */
typealias Color = androidx.compose.ui.graphics.Color
typealias ColorValue = androidx.compose.ui.graphics.Color
typealias ColorLong = androidx.compose.ui.graphics.Color

/** graphics.Color(value): the Color of a packed value. */
fun Color(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

/** Color.copy(alpha = alpha) of a packed color. */
fun withAlpha(alpha: Float, color: Long): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
/** Color.alpha of a packed color. */
fun alphaOf(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).alpha
/** Color.toString of a packed color. */
fun colorToString(color: Long): String = androidx.compose.ui.graphics.Color(color.toULong()).toString()
/** Color.equals of two packed colors. */
fun colorEquals(a: Long, b: Long): Boolean =
    androidx.compose.ui.graphics.Color(a.toULong()) == androidx.compose.ui.graphics.Color(b.toULong())

fun androidx.compose.ui.graphics.Color.Companion.withAlpha(alpha: Float, color: Long): Long = graphics.withAlpha(alpha, color)
fun androidx.compose.ui.graphics.Color.Companion.b(alpha: Float, color: Long): Long = graphics.withAlpha(alpha, color)
fun androidx.compose.ui.graphics.Color.Companion.alphaOf(color: Long): Float = graphics.alphaOf(color)
fun androidx.compose.ui.graphics.Color.Companion.areEqual(a: Long, b: Long): Boolean = colorEquals(a, b)
val androidx.compose.ui.graphics.Color.Companion.TRANSPARENT: Long get() = Transparent.value.toLong()
val androidx.compose.ui.graphics.Color.Companion.UNSPECIFIED: Long get() = Unspecified.value.toLong()
typealias Shape = androidx.compose.ui.graphics.Shape
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
typealias ColorProducer = androidx.compose.ui.graphics.ColorProducer
typealias Fill = androidx.compose.ui.graphics.drawscope.Fill

/** The boxed Color of a packed value (what `new d2.t_2(value)` made in the minified Java). */
fun boxColor(value: Long): androidx.compose.ui.graphics.Color? = androidx.compose.ui.graphics.Color(value.toULong())
