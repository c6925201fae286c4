// Bridge: minified names in package `h3` joined to Compose UI text (androidx.compose.ui.text).
// Value classes (TextRange, TextUnit, Color) travel as their packed Long, as in the decompiled
// callers.
// Not joined (internal to compose-ui-text, no public member): h3.e0_2 (Savers.kt savers),
// h3.c_2 (AnnotatedString.Builder.MutableRange), h3.o_2 (AndroidParagraph painting helpers),
// h3.l_2, h3.f0_2.
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST")

package h3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Plain aliases for Compose text types; e_2 fixes the range item type to Any?.
 */
typealias p0_2 = TextStyle
typealias o0_2 = TextRange
typealias e_2 = AnnotatedString.Range<Any?>
typealias g_2 = AnnotatedString
typealias d_2 = AnnotatedString.Builder
typealias g0_2 = SpanStyle
typealias m0_2 = TextLayoutResult
typealias m_2 = LinkAnnotation

/**
 * Bits 32 to 39 hold the unit type and the low 32 bits hold the Float value; any type other than
 * Sp or Em returns Unspecified without reading the value. Example: type bits 0x100000000 with
 * 16f's bits below give 16.sp.
 */
internal fun textUnitOf(packed: Long): TextUnit {
    val type = when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnitType.Sp
        0x200000000L -> TextUnitType.Em
        else -> return TextUnit.Unspecified
    }
    // fromBits reinterprets the low 32 bits rather than converting the integer.
    return TextUnit(Float.fromBits((packed and 0xFFFFFFFFL).toInt()), type)
}

/**
 * start goes in the high half and end in the low half; masking end stops a negative end's sign
 * bits from overwriting start. Example: (2, 5) gives 0x0000000200000005.
 */
internal fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/**
 * Inverse of packRange: shr 32 recovers start with its sign, and toInt keeps end, so
 * rangeOf(packRange(2, 5)) is TextRange(2, 5).
 */
internal fun rangeOf(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

/**
 * TextStyle.copy with its default mask (the R8-pruned form: color, fontSize, fontWeight,
 * fontFamily, letterSpacing, background, textAlign, lineHeight, textIndent; mask bits 0, 1, 2,
 * 5, 7, 11, 15, 17, 18 of the 24-parameter copy).
 */
object TextStyleCopy {
    // A set bit in defaults keeps the style's own value for that parameter; a clear bit takes the
    // argument, with packed colors and units unpacked first. Example: defaults -3 has every bit
    // but bit 1 set, so only fontSize changes. Style parameters outside this list always carry
    // over through copy.
    @JvmStatic
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        background: Long,
        textAlign: Int,
        lineHeight: Long,
        textIndent: TextIndent?,
        defaults: Int,
    ): TextStyle {
        // True when the bit is clear, meaning the argument was supplied.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A supplied null fontWeight, fontFamily or textIndent clears the style's value rather
        // than keeping it.
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) textUnitOf(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else style.letterSpacing,
            background = if (given(11)) Color(background.toULong()) else style.background,
            textAlign = if (given(15)) textAlignOf(textAlign) else style.textAlign,
            lineHeight = if (given(17)) textUnitOf(lineHeight) else style.lineHeight,
            textIndent = if (given(18)) textIndent else style.textIndent,
        )
    }

    // Codes 1 to 6 map to Left, Right, Center, Justify, Start and End; 0 and any other value give
    // Unspecified.
    private fun textAlignOf(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}

/** TextStyle.copy (see TextStyleCopy.a) */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, background: Long, textAlign: Int, lineHeight: Long, textIndent: TextIndent?,
    defaults: Int,
): TextStyle = TextStyleCopy.a(
    style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight,
    textIndent, defaults,
)

/** The packed value of a TextRange */
val TextRange.a: Long get() = packRange(start, end)

/** TextRange.collapsed, of a packed TextRange */
fun TextRange.Companion.c(packed: Long): Boolean = rangeOf(packed).collapsed

/** TextRange.max, of a packed TextRange */
fun TextRange.Companion.e(packed: Long): Int = rangeOf(packed).max

/** TextRange.min, of a packed TextRange */
fun TextRange.Companion.f(packed: Long): Int = rangeOf(packed).min

/**
 * a is the annotation item; b and c are its start and end offsets.
 */
val AnnotatedString.Range<*>.a: Any? get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end

/** AnnotatedString.text */
val AnnotatedString.b: String get() = text

/** TextLayoutResult.layoutInput */
val TextLayoutResult.a: TextLayoutInput get() = layoutInput

/** TextLayoutInput.text */
val TextLayoutInput.a: AnnotatedString get() = text

/** SpanStyle() with every parameter left at its default (mask 65535) */
fun g0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
    shadow: Any?, defaults: Int,
): SpanStyle {
    // Same bit test as TextStyleCopy.a: a clear bit means the argument was supplied.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // With no style to fall back on, a set bit gives the library default. Example: 65535 sets bits
    // 0 to 15, so color, sizes and background come out Unspecified and the rest null, equal to
    // SpanStyle().
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
    )
}
