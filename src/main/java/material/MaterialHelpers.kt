// Helpers for the Java bridges of package material (MaterialText, Texts, TextComposables,
// IconButton, IconComposables, IconButtons, MaterialDividers, MaterialComponents, Buttons,
// ButtonStyles, ProgressIndicators): the material3 composables take Color, Dp and TextUnit, whose
// JVM names are mangled, so Java hands on to these composables, which call the real ones. Colors
// and TextUnits are packed Longs and Dps raw Floats in the minified code; a set bit of `mask` means
// "keep the real function's default", as in the minified call.
@file:Suppress("unused", "UNCHECKED_CAST")
@file:JvmName("MaterialHelpers")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A packed Color. */
fun color(packed: Long): Color = Color(packed.toULong())
/** A packed TextUnit (type in bits 32-39: 1 sp, 2 em; value in the low 32 bits). */
fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are reinterpreted as a Float's raw bits, not converted numerically. For
    // example, 0x141800000 has type 1 and low bits 0x41800000, which is 16.0f, so the result is
    // 16.sp.
    val value = java.lang.Float.intBitsToFloat(packed.toInt())
    // Only bits 32-39 are compared, so bits above 39 never change the unit. Type 0, or any type
    // other than 1 and 2, gives TextUnit.Unspecified and drops the value.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
/** TextOverflow of its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    // 1 and every value outside 2-5, including 0, fall through to Clip.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * material3 Text(text, modifier, color, fontSize, fontWeight/fontStyle, letterSpacing, textAlign,
 * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) as the minified calls
 * give it; `mask` is the default mask of Text(text, modifier, color, autoSize, fontSize, fontStyle,
 * fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
 * maxLines, minLines, onTextLayout, style).
 */
@Composable
fun materialText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, font: Any?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Any?, style: TextStyle?, mask: Int
) {
    // d(n) tests bit n of mask. For example, mask 0x24 (bits 2 and 5) makes d(2) and d(5) true, so
    // color is Unspecified and fontStyle null, while every other argument is used.
    fun d(bit: Int) = mask and (1 shl bit) != 0
    // One font argument feeds two parameters: a FontStyle fills fontStyle and leaves fontWeight
    // null, a FontWeight does the reverse, and anything else leaves both null. The values used for
    // set bits are material3 Text's own defaults. Bits 0, 3, 7 and 9 are never tested, so
    // autoSize, fontFamily and textDecoration always keep Text's defaults.
    Text(
        text = text,
        modifier = if (d(1) || modifier == null) Modifier else modifier,
        color = if (d(2)) Color.Unspecified else color(color),
        fontSize = if (d(4)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = if (d(5)) null else font as? FontStyle,
        fontWeight = if (d(6)) null else font as? FontWeight,
        letterSpacing = if (d(8)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (d(10)) null else textAlign as TextAlign?,
        lineHeight = if (d(11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (d(12)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (d(13)) true else softWrap,
        maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
        minLines = if (d(15)) 1 else minLines,
        onTextLayout = if (d(16)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
        style = if (d(17) || style == null) LocalTextStyle.current else style
    )
}

/** material3 Icon(image, contentDescription, modifier, tint) of an ImageVector, Painter or ImageBitmap;
 *  mask bit 2 keeps the modifier, bit 3 the tint (LocalContentColor) defaults. */
@Composable
fun materialIcon(image: Any, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    // A null modifier also falls back to Modifier, whatever the mask says.
    val m = if (mask and 4 != 0 || modifier == null) Modifier else modifier
    // Mask 12 sets both bits, so Modifier and LocalContentColor.current are used in place of the
    // passed modifier and tint.
    val t = if (mask and 8 != 0) LocalContentColor.current else color(tint)
    // Dispatch is by runtime type. Anything that is neither an ImageVector nor an ImageBitmap is
    // cast to Painter, so any other type throws ClassCastException.
    when (image) {
        is ImageVector -> Icon(image, contentDescription, m, t)
        is ImageBitmap -> Icon(image, contentDescription, m, t)
        else -> Icon(image as Painter, contentDescription, m, t)
    }
}

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask bits
 *  1 modifier, 2 enabled, 3 colors, 4 interactionSource keep their defaults. */
@Composable
fun materialIconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    content: @Composable () -> Unit, mask: Int
) {
    // A null modifier or null colors falls back to the default even when its bit is clear. A set
    // bit makes enabled true and interactionSource null.
    IconButton(
        onClick = onClick,
        modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
        enabled = if (mask and 4 != 0) true else enabled,
        colors = if (mask and 8 != 0 || colors == null) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors,
        interactionSource = if (mask and 16 != 0) null else interactionSource,
        content = content
    )
}

/** material3 HorizontalDivider(modifier, thickness, color); mask bits 0 modifier, 1 thickness, 2 color. */
@Composable
fun materialDivider(thickness: Float, mask: Int, color: Long, modifier: Modifier?) {
    // A null modifier is replaced by Modifier whatever the mask. Thickness is taken as dp, so 0.5f
    // draws a half-dp line unless bit 1 is set.
    HorizontalDivider(
        modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
        thickness = if (mask and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else Dp(thickness),
        color = if (mask and 4 != 0) androidx.compose.material3.DividerDefaults.color else color(color)
    )
}

/** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize);
 *  mask bits 0 modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap, 5 gapSize. */
@Composable
fun materialCircularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, mask: Int) {
    // Each set bit picks the matching ProgressIndicatorDefaults value. Widths and the gap are raw
    // dp numbers, and strokeCap is an int code read by strokeCapOf. For example, mask 0x3E keeps
    // every default except the modifier.
    CircularProgressIndicator(
        modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
        color = if (mask and 2 != 0) ProgressIndicatorDefaults.circularColor else color(color),
        strokeWidth = if (mask and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
        trackColor = if (mask and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
        strokeCap = if (mask and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap),
        gapSize = if (mask and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else Dp(gapSize)
    )
}
/**
 * 1 gives Round and 2 gives Square; 0 and every other value give Butt.
 */
private fun strokeCapOf(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** material3 TextButton / Button (onClick, modifier, enabled, shape, colors, elevation, border,
 *  contentPadding, interactionSource, content); mask bits as in the real function. */
@Composable
fun materialButton(
    text: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    content: @Composable RowScope.() -> Unit, mask: Int
) {
    // Same bit test as materialText. Bit 0 is never read, so onClick is always the caller's.
    fun d(bit: Int) = mask and (1 shl bit) != 0
    val m = if (d(1) || modifier == null) Modifier else modifier
    // With bit 2 set the button is enabled whatever the enabled argument says.
    val e = if (d(2)) true else enabled
    // text picks the component and with it the defaults: a set bit 3 gives textShape or shape, bit
    // 4 textButtonColors() or buttonColors(), and bit 7 TextButtonContentPadding or
    // ContentPadding.
    if (text) {
        // A set bit 5 and a null elevation both give this TextButton no elevation. The lone null
        // argument is the interactionSource.
        TextButton(
            onClick, m, e,
            if (d(3) || shape == null) ButtonDefaults.textShape else shape,
            if (d(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            if (d(5)) null else elevation,
            if (d(6)) null else border,
            if (d(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            null, content
        )
    } else {
        // Here a set bit 5 restores buttonElevation(), while a clear bit 5 with a null elevation
        // draws the button without elevation.
        androidx.compose.material3.Button(
            onClick, m, e,
            if (d(3) || shape == null) ButtonDefaults.shape else shape,
            if (d(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            if (d(5)) ButtonDefaults.buttonElevation() else elevation,
            if (d(6)) null else border,
            if (d(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            null, content
        )
    }
}

/** ButtonDefaults.textButtonColors(containerColor, contentColor, ...) / buttonColors(...) with the
 *  default mask (bit 0 containerColor, 1 contentColor, 2 disabledContainerColor, 3 disabledContentColor). */
@Composable
fun materialButtonColors(text: Boolean, container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int): ButtonColors {
    // The base default is read first and then copied. Each set mask bit keeps that base colour and
    // each clear bit uses the packed argument. For example, text true with mask 12 gives the given
    // container and content colours and the disabled colours of textButtonColors().
    val base = if (text) ButtonDefaults.textButtonColors() else ButtonDefaults.buttonColors()
    return base.copy(
        containerColor = if (mask and 1 != 0) base.containerColor else color(container),
        contentColor = if (mask and 2 != 0) base.contentColor else color(content),
        disabledContainerColor = if (mask and 4 != 0) base.disabledContainerColor else color(disabledContainer),
        disabledContentColor = if (mask and 8 != 0) base.disabledContentColor else color(disabledContent)
    )
}

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 *  content); mask bits 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation,
 *  5 shadowElevation, 6 border. */
@Composable
fun materialSurface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: @Composable () -> Unit, mask: Int
) {
    // Bit numbering starts at 0 for modifier here, while materialText and materialButton put
    // modifier at bit 1.
    fun d(bit: Int) = mask and (1 shl bit) != 0
    // The colour is resolved first because contentColor's default depends on it. With bit 3 set,
    // contentColorFor(c) picks the content colour for the final container colour, whether that is
    // the given colour or the theme surface.
    val c = if (d(2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else color(color)
    // The defaults for set bits are RectangleShape, 0 dp tonal and shadow elevation, and no
    // border. A null modifier or shape also falls back to its default.
    androidx.compose.material3.Surface(
        modifier = if (d(0) || modifier == null) Modifier else modifier,
        shape = if (d(1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
        color = c,
        contentColor = if (d(3)) androidx.compose.material3.contentColorFor(c) else color(contentColor),
        tonalElevation = if (d(4)) Dp(0f) else Dp(tonalElevation),
        shadowElevation = if (d(5)) Dp(0f) else Dp(shadowElevation),
        border = if (d(6)) null else border,
        content = content
    )
}
