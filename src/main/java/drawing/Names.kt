// Bridge: library names in package `drawing` joined to Compose ui-graphics (the package's Java file is the app's).
@file:Suppress("unused")

package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * drawing.SizedNode is DrawContext (what DrawContext.asDrawTransform()'s inset/rotate/scale/translate
 * work on): drawScope() is its canvas, sizeBits its size packed as Size packs it (width's float bits
 * in the upper 32 bits, height's in the lower 32).
 */
typealias SizedNode = DrawContext

fun DrawContext.drawScope(): Canvas = canvas

/**
 * Width's float bits fill the high 32 bits and height's the low 32; for example, a 1f by 2f size
 * packs to 0x3F80000040000000. The mask stops height's sign bits from overwriting width.
 */
val DrawContext.sizeBits: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

fun DrawContext.setSizeBits(bits: Long) {
    // shr sign-extends, but toInt keeps only the low 32 bits, so both halves unpack exactly.
    size = Size(Float.fromBits((bits shr 32).toInt()), Float.fromBits((bits and 0xFFFFFFFFL).toInt()))
}
