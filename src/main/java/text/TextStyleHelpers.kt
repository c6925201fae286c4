// Bridge: TextStyle.copy as the minified code calls it: the base style, ten values and the default
// mask of TextStyle.copy (bit n set = parameter n of TextStyle.copy keeps the base value:
// 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 11 background,
// 12 textDecoration, 15 textAlign, 17 lineHeight). Colors and TextUnits are packed Longs.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("TextStyleHelpers")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Each mask bit set keeps style's value and each clear bit uses the argument; parameters not
 * listed here always keep style's values. Colours are taken from their packed ULong form and text
 * units straight from their packed Long. Example: mask 3 keeps color and fontSize and replaces the
 * other seven, so textAlign 0 then gives Unspecified through TextAlignment. A fontFamily or
 * textDecoration of the wrong type throws ClassCastException, but only when its bit is clear,
 * since the cast is evaluated only then.
 */
fun copyStyle(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily as FontFamily?,
    letterSpacing = if (mask and 128 != 0) style.letterSpacing else TextUnit(letterSpacing),
    background = if (mask and 2048 != 0) style.background else Color(background.toULong()),
    textDecoration = if (mask and 4096 != 0) style.textDecoration else textDecoration as TextDecoration?,
    textAlign = if (mask and 32768 != 0) style.textAlign else TextAlignment(textAlign),
    lineHeight = if (mask and 131072 != 0) style.lineHeight else TextUnit(lineHeight)
)

/** TextStyle.a(...) and TextStyle.copyWith(...): copyStyle. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int
): TextStyle = copyStyle(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight, textDecoration, mask)

/**
 * Same as a: all eleven arguments, mask included, go to copyStyle unchanged.
 */
fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int
): TextStyle = copyStyle(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight, textDecoration, mask)

/** The seven-value form: color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight. */
fun copyStyle7(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int
): TextStyle = copyStyle(style, color, fontSize, fontWeight, null, letterSpacing, 0L, textAlign, lineHeight, null,
    mask or 32 or 2048 or 4096)

/**
 * Called on the companion as TextStyle.copy(style, ...), unlike the member copy, which is called
 * on a style instance; it forwards to copyStyle unchanged.
 */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int
): TextStyle = copyStyle(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight, textDecoration, mask)

/**
 * Another name for the same full forward to copyStyle.
 */
fun TextStyle.Companion.copyFull(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int
): TextStyle = copyStyle(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight, textDecoration, mask)

/**
 * Goes through copyStyle7, which sets bits 32, 2048 and 4096 on top of the caller's mask, so
 * fontFamily, background and textDecoration always keep style's values and its null and 0L fillers
 * are never used. Example: mask 0 becomes 6176, replacing only the six given values.
 */
fun TextStyle.Companion.mergeWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int
): TextStyle = copyStyle7(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask)

/**
 * Same seven-value path as mergeWith.
 */
fun TextStyle.Companion.copyStyle(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int
): TextStyle = copyStyle7(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask)

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask), a style built
 * with the constructor's default mask (bit n set = parameter n keeps TextStyle's default; the bits as above).
 */
fun TextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int
): TextStyle = copyStyle(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, 0L, textAlign,
    lineHeight, null, mask or 2048 or 4096)
