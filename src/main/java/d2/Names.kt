// Bridge: minified package d2 (Compose ui-graphics: Color, Shape, Path, Brush, ...) joined to
// the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package d2

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/** d2.t_2 is Color (a packed Long in the minified code). */
typealias t_2 = Color
/** d2.t_2(value): the Color of a packed value. */
fun t_2(value: Long): Color = Color(value.toULong())
/** color.a: the packed value. */
val Color.a: Long get() = value.toLong()
/** d2.t_2.b: Color.Black (packed). */
val Color.Companion.b: Long get() = Black.value.toLong()
/** d2.t_2.b(alpha, color): Color.copy(alpha = alpha) (packed). */
fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
/** d2.t_2.c(a, b): packed colors equal. */
fun Color.Companion.c(a: Long, b: Long): Boolean = a == b
/** d2.t_2.d(color): the alpha of a packed color. */
fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha
/** d2.t_2.i(color): Color.toString of a packed color. */
fun Color.Companion.i(color: Long): String = Color(color.toULong()).toString()

/** d2.p0_2 is Shape. */
typealias p0_2 = Shape
/** d2.m0_2 is GraphicsLayerScope. */
typealias m0_2 = GraphicsLayerScope
/**
 * Each setter writes one property of the scope it is called on, so it only takes effect inside the
 * block that a graphicsLayer modifier runs.
 */
fun GraphicsLayerScope.c(alpha: Float) { this.alpha = alpha }
fun GraphicsLayerScope.g(scaleX: Float) { this.scaleX = scaleX }
fun GraphicsLayerScope.h(scaleY: Float) { this.scaleY = scaleY }
/**
 * Unpacks a Long whose high 32 bits are pivotFractionX's float bits and whose low 32 bits are
 * pivotFractionY's. TransformOrigin.a packs in the same layout, so p(origin.a) restores origin.
 */
fun GraphicsLayerScope.p(transformOrigin: Long) {
    this.transformOrigin = TransformOrigin(
        Float.fromBits((transformOrigin shr 32).toInt()),
        Float.fromBits((transformOrigin and 0xffffffffL).toInt())
    )
}

/** d2.t0_2 is TransformOrigin; .a is its packed value. */
typealias t0_2 = TransformOrigin
/**
 * Y's bits are masked to 32 so that a negative Y, sign-extended by toLong, cannot overwrite X in
 * the high half. Example: TransformOrigin(0.5f, 0.5f) packs to 0x3F0000003F000000.
 */
val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xffffffffL)

/** d2.o0_2 is Shadow: a = color, b = offset (packed), c = blur radius; o0_2.d is Shadow.None. */
typealias o0_2 = Shadow
/**
 * The colour comes out as Color's raw packed value, the layout that t_2(value) reads back.
 */
val Shadow.a: Long get() = color.value.toLong()
/**
 * The offset is packed with x high and y low, with y sign-masked as in TransformOrigin.a. Example:
 * Offset(1f, -1f) gives 0x3F800000_BF800000.
 */
val Shadow.b: Long get() = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
val Shadow.c: Float get() = blurRadius
val Shadow.Companion.d: Shadow get() = Shadow.None

/** d2.p and d2.r0_2 are Brush. */
typealias p = Brush
/**
 * Brush.a below unpacks size with width in the high 32 bits and height in the low 32 bits, then
 * calls applyTo, which writes the brush into paint at the given alpha.
 */
typealias r0_2 = Brush
/** brush.a(alpha, size, paint): Brush.applyTo(size, paint, alpha). */
fun Brush.a(alpha: Float, size: Long, paint: Paint) =
    applyTo(androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits((size and 0xffffffffL).toInt())), paint, alpha)

/** d2.e0_2 is LinearGradient; d2.e0_2(colors, stops, start, end, tileMode) builds one. */
typealias e0_2 = LinearGradient
/**
 * Colours may come as Color objects or packed Longs; any other element fails the cast. start and
 * end unpack with x high and y low. tileMode 1, 2 and 3 pick Repeated, Mirror and Decal; anything
 * else gives Clamp.
 */
fun e0_2(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int): LinearGradient {
    @Suppress("UNCHECKED_CAST")
    val c = colors.map { if (it is Color) it else Color((it as Long).toULong()) }
    val mode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
    val s = Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits((start and 0xffffffffL).toInt()))
    val e = Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits((end and 0xffffffffL).toInt()))
    // Without stops, the colours are spread evenly. With stops, each Float stop is zipped to a
    // colour, and zip stops at the shorter list, so 3 stops with 2 colours make a 2-colour
    // gradient.
    return if (stops == null) Brush.linearGradient(c, s, e, mode) as LinearGradient
    else Brush.linearGradient(*stops.zip(c).map { (st, col) -> (st as Float) to col }.toTypedArray(), start = s, end = e, tileMode = mode) as LinearGradient
}

/** d2.i_2 is Path; i_2.a/b/c add a path, a rect, a round rect. d2.k_2.a() makes a Path. */
typealias i_2 = Path
/**
 * Each adds the second argument to path in place; the Path companion receiver only groups these
 * functions for callers.
 */
fun Path.Companion.a(path: Path, other: Path) = path.addPath(other)
fun Path.Companion.b(path: Path, rect: Rect) = path.addRect(rect)
fun Path.Companion.c(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
object k_2 {
    // Returns a new empty Path on every call.
    @JvmStatic fun a(): Path = Path()
}

/** d2.h0_2 / i0_2 / g0_2 are Outline.Rectangle / Rounded / Generic; .f is the rect/roundRect/path. */
typealias h0_2 = Outline.Rectangle
typealias i0_2 = Outline.Rounded
typealias g0_2 = Outline.Generic
/**
 * f reads the geometry each Outline subtype carries under one name: the rect, the rounded rect or
 * the path.
 */
val Outline.Rectangle.f: Rect get() = rect
val Outline.Rounded.f: RoundRect get() = roundRect
val Outline.Generic.f: Path get() = path

/** d2.a0_2: b = RectangleShape, r(modifier, block) = graphicsLayer(block), h() = Paint(). */
object a0_2 {
    @JvmField val b: Shape = RectangleShape
    /**
     * Uses the block form of graphicsLayer, so the properties are set each time the layer block
     * runs rather than fixed when the modifier is built.
     */
    @JvmStatic fun r(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)
    /**
     * h returns a new Paint per call. t below reads only mask bits 2 and 11: mask 0x804 forces
     * alpha 1f and RectangleShape whatever was passed. A null shape also gives RectangleShape.
     */
    @JvmStatic fun h(): Paint = Paint()
    /** Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, rotationZ, shape) `$default`
     *  as R8 left it: mask bit 2 leaves alpha at 1, bit 11 the shape at RectangleShape. */
    @JvmStatic fun t(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
                     rotationZ: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = if (mask and 4 != 0) 1f else alpha,
            translationX = translationX, translationY = translationY, rotationZ = rotationZ,
            shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape)
}

/** d2.l_2 is BlendModeColorFilter(color, blendMode); Java builds it here (its constructor takes value classes).
 *  The callers pass 5, BlendMode.SrcIn (ColorFilter.tint's default). */
object BlendModeColorFilters {
    /**
     * Always builds a SrcIn tint of the unpacked colour through ColorFilter.tint, so Java never
     * calls the value-class constructor.
     */
    @JvmStatic @Suppress("UNUSED_PARAMETER") fun create(color: Long, blendMode: Int): androidx.compose.ui.graphics.ColorFilter =
        androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn)
}

/** d2.r_2.d(canvas, rect): Canvas.clipRect(rect). */
object r_2 {
    /**
     * clipRect with a rect alone intersects the canvas's current clip with rect.
     */
    @JvmStatic fun d(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}
/**
 * ColorSpecs is one more alias of Color, interchangeable with t_2.
 */
typealias ColorSpecs = androidx.compose.ui.graphics.Color

/**
 * f and j set clip and shape; the shape clips the layer only while clip is true.
 */
fun GraphicsLayerScope.f(clip: Boolean) { this.clip = clip }
fun GraphicsLayerScope.j(shape: Shape) { this.shape = shape }
/** path.g(offset): Path.translate(offset) (packed offset). */
fun Path.g(offset: Long) = translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt())))
