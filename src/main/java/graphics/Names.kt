// Bridge: made-up library names in package graphics (Compose ui-graphics Color) joined to the
// real library. Colors are packed Longs in the minified code. ColorSpecs and ColorValues are
// Java bridges here that hand on to the functions of this file.
@file:Suppress("unused", "FunctionName")
@file:JvmName("ColorBridges")

package graphics

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas

/** graphics.Color, graphics.ColorValue and graphics.ColorLong are Compose's Color. */
typealias Color = androidx.compose.ui.graphics.Color
/**
 * ColorValue and ColorLong are other names for Color, so values pass between all three with no
 * conversion.
 */
typealias ColorValue = androidx.compose.ui.graphics.Color
typealias ColorLong = androidx.compose.ui.graphics.Color

/** graphics.Color(value): the Color of a packed value. */
fun Color(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())
/** Color(color) as ComposeSwitchLambda kind 17 wraps a colour scheme's colour: the colour itself. */
fun Color(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color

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

/**
 * These Companion forms let callers write Color.withAlpha(alpha, packed) on a Long. The graphics.
 * qualifier sends the call to the top-level function rather than back into this same-named
 * extension. Example: withAlpha(0.5f, packed Color.Red) unpacks to red, copy sets alpha to 0.5,
 * and a new packed Long comes back.
 */
fun androidx.compose.ui.graphics.Color.Companion.withAlpha(alpha: Float, color: Long): Long = graphics.withAlpha(alpha, color)
fun androidx.compose.ui.graphics.Color.Companion.b(alpha: Float, color: Long): Long = graphics.withAlpha(alpha, color)
/**
 * Qualified for the same reason as withAlpha; the alpha of the unpacked color lies in 0f..1f.
 */
fun androidx.compose.ui.graphics.Color.Companion.alphaOf(color: Long): Float = graphics.alphaOf(color)
/**
 * Color wraps its packed bits, so this is true exactly when a and b hold the same bits.
 */
fun androidx.compose.ui.graphics.Color.Companion.areEqual(a: Long, b: Long): Boolean = colorEquals(a, b)
/**
 * A getter, so it is recomputed on each read. toLong keeps the ULong's bits and only reads them as
 * signed, so a value above Long.MAX_VALUE turns negative, yet graphics.Color(Long) restores the
 * same color.
 */
val androidx.compose.ui.graphics.Color.Companion.TRANSPARENT: Long get() = Transparent.value.toLong()
/**
 * Same value as Colors.UNSPECIFIED, through the same bit-keeping conversion.
 */
val androidx.compose.ui.graphics.Color.Companion.UNSPECIFIED: Long get() = Unspecified.value.toLong()
/**
 * Shape through Fill are plain aliases of the ui-graphics types, with no wrapping.
 */
typealias Shape = androidx.compose.ui.graphics.Shape
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
typealias ColorProducer = androidx.compose.ui.graphics.ColorProducer
typealias Fill = androidx.compose.ui.graphics.drawscope.Fill

/** The boxed Color of a packed value (what `new d2.t_2(value)` made in the minified Java). */
fun boxColor(value: Long): androidx.compose.ui.graphics.Color? = androidx.compose.ui.graphics.Color(value.toULong())

// ---- more joins (compose-b) ----

/** graphics.BitmapImage is ImageBitmap; BitmapImage(bitmap) is Bitmap.asImageBitmap(). */
typealias BitmapImage = androidx.compose.ui.graphics.ImageBitmap
/**
 * Wraps an Android Bitmap as an ImageBitmap; the bitmap property below goes the other way through
 * asAndroidBitmap.
 */
fun BitmapImage(bitmap: android.graphics.Bitmap): androidx.compose.ui.graphics.ImageBitmap =
    bitmap.asImageBitmap()
/** ImageBitmap.bitmap: asAndroidBitmap(). */
val androidx.compose.ui.graphics.ImageBitmap.bitmap: android.graphics.Bitmap
    get() = asAndroidBitmap()

/** ImageBitmap(width, height, config, hasAlpha, colorSpace) with the default mask of the minified
 *  call (bit 2 config, bit 3 hasAlpha, bit 4 colorSpace keep their defaults). */
private fun imageBitmap(width: Int, height: Int, config: Int, mask: Int): androidx.compose.ui.graphics.ImageBitmap =
    androidx.compose.ui.graphics.ImageBitmap(
        width, height,
        if (mask and 4 != 0) androidx.compose.ui.graphics.ImageBitmapConfig.Argb8888 else imageBitmapConfig(config)
    )
/**
 * Codes 1 to 4 pick Alpha8, Rgb565, F16 and Gpu; 0 and every other value give Argb8888. Example: 2
 * gives Rgb565 and 9 gives Argb8888.
 */
private fun imageBitmapConfig(value: Int): androidx.compose.ui.graphics.ImageBitmapConfig = when (value) {
    1 -> androidx.compose.ui.graphics.ImageBitmapConfig.Alpha8
    2 -> androidx.compose.ui.graphics.ImageBitmapConfig.Rgb565
    3 -> androidx.compose.ui.graphics.ImageBitmapConfig.F16
    4 -> androidx.compose.ui.graphics.ImageBitmapConfig.Gpu
    else -> androidx.compose.ui.graphics.ImageBitmapConfig.Argb8888
}

/** graphics.GraphicsFactory: ImageBitmap, Canvas(ImageBitmap) and Color factories (colors packed). */
object GraphicsFactory {
    /**
     * Goes through imageBitmap: when mask has bit 2 (value 4) set, config is ignored and Argb8888
     * is used. So createBitmap(8, 8, 2, 4) is Argb8888, while mask 0 gives Rgb565.
     */
    @JvmStatic fun createBitmap(width: Int, height: Int, config: Int, mask: Int): androidx.compose.ui.graphics.ImageBitmap =
        imageBitmap(width, height, config, mask)
    /**
     * The returned Canvas draws straight into image, so whatever is painted on it ends up in the
     * bitmap.
     */
    @JvmStatic fun canvasFor(image: androidx.compose.ui.graphics.ImageBitmap): androidx.compose.ui.graphics.Canvas =
        androidx.compose.ui.graphics.Canvas(image)
    /** Color(Long) as a packed value. */
    @JvmStatic fun colorFromLong(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    /** Color(Int) as a packed value. */
    @JvmStatic fun colorFromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

/** graphics.BackgroundShape: RectangleShape (rectangle, shape) and ImageBitmap(w, h, config, ...) (create). */
object BackgroundShape {
    /**
     * rectangle and shape hold the one RectangleShape object, so they are the same reference.
     */
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /**
     * Same bitmap path and mask rule as GraphicsFactory.createBitmap.
     */
    @JvmStatic fun create(width: Int, height: Int, config: Int, mask: Int): androidx.compose.ui.graphics.ImageBitmap =
        imageBitmap(width, height, config, mask)
}

/** graphics.Shapes: RectangleShape. */
object Shapes {
    /**
     * Both names hold the library's single RectangleShape, as ShapeDefaults.DEFAULT_SHAPE does.
     */
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RECTANGLE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** graphics.Colors: Color.Transparent (CLEAR) and Color.Unspecified as packed values. */
object Colors {
    /**
     * Read once when Colors loads and held as fields, so Java reads them without a call; they
     * equal the Color.Companion TRANSPARENT and UNSPECIFIED getters.
     */
    @JvmField val CLEAR: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
    @JvmField val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}

/** graphics.ColorSpec is Color (boxed). */
typealias ColorSpec = androidx.compose.ui.graphics.Color

/** graphics.SolidFill(color): SolidColor(Color(color)); graphics.ShaderFill(shader): ShaderBrush(shader). */
fun SolidFill(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color))
/**
 * Wraps the Shader in a Brush that paints with it; SolidFill above unpacks its Long through
 * graphics.Color(Long).
 */
fun ShaderFill(shader: android.graphics.Shader): androidx.compose.ui.graphics.ShaderBrush = androidx.compose.ui.graphics.ShaderBrush(shader)
/**
 * As types, SolidFill and ShaderFill are SolidColor and ShaderBrush themselves, so the functions'
 * results need no conversion.
 */
typealias SolidFill = androidx.compose.ui.graphics.SolidColor
typealias ShaderFill = androidx.compose.ui.graphics.ShaderBrush

/** graphics.Canvases.toNative(canvas): Canvas.nativeCanvas. */
object Canvases {
    /**
     * Gives the android.graphics.Canvas behind a Compose Canvas, so platform drawing calls reach
     * the same target.
     */
    @JvmStatic fun toNative(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas =
        canvas.nativeCanvas
}

/** graphics.GraphicsLayerModifiers.graphicsLayer(modifier, block): Modifier.graphicsLayer(block). */
object GraphicsLayerModifiers {
    /**
     * Returns a new Modifier with the layer after modifier's elements; modifier itself is left
     * unchanged.
     */
    @JvmStatic fun graphicsLayer(modifier: androidx.compose.ui.Modifier, block: (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit): androidx.compose.ui.Modifier =
        modifier.graphicsLayer(block)
}

/** graphics.LayerScope is GraphicsLayerScope; its setters as the minified code calls them. */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
/**
 * Each setter assigns one layer property. 1f, the library default for alpha and both scales,
 * leaves the layer as drawn.
 */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setAlpha(value: Float) { alpha = value }
fun androidx.compose.ui.graphics.GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }
fun androidx.compose.ui.graphics.GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }
/** setOrigin(packed): transformOrigin = the TransformOrigin of a packed value (x bits high, y bits low). */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setOrigin(packed: Long) {
    // ushr 32 brings the high half down without sign bits, and toInt keeps the low half; each half
    // is read as Float bits. Example: both halves holding 0.5f's bits put the origin at the
    // layer's centre.
    transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
        java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt())
    )
}

/** graphics.GraphicsChecks.throwIllegalArgument(message): what ui-graphics' check helpers throw. */
object GraphicsChecks {
    /**
     * Declared Nothing, so Kotlin callers treat code after the call as unreachable; it always
     * throws.
     */
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** graphics.PackedOffset is Offset (boxed); PackedOffset(packed) is Offset(packedValue). */
typealias PackedOffset = androidx.compose.ui.geometry.Offset
/** Offset.packed: its packed value. */
val androidx.compose.ui.geometry.Offset.packed: Long get() = packedValue

/** graphics.ColorSpec.accent: the background of the chat search bar's preview texts (a light amber that keeps dark text readable). */
val androidx.compose.ui.graphics.Color.Companion.accent: androidx.compose.ui.graphics.Color
    get() = androidx.compose.ui.graphics.Color(0xFFFFE082)

/** ColorValue.packed: a Color's packed value (its `value` as the Long the minified code passes). */
val androidx.compose.ui.graphics.Color.packed: Long get() = value.toLong()
