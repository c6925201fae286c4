// Bridge: made-up library type names in package text (Compose ui-text) joined to the real
// library. TextRange and TextRanges are Java bridges here.
@file:Suppress("unused")

package text

/** text.TextFlowDirection is ResolvedTextDirection (Ltr, Rtl). */
typealias TextFlowDirection = androidx.compose.ui.text.style.ResolvedTextDirection
/**
 * These aliases let code in this package use the short names for Compose's text types.
 */
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias AnnotatedStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder
/** text.TextAlignment(value): TextAlign of its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    // Any value outside 1 to 6, 0 included, gives Unspecified rather than failing.
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}
/**
 * The alias and the ParagraphStyle function below share a name; calls with the nine packed values
 * pick the function.
 */
typealias ParagraphStyle = androidx.compose.ui.text.ParagraphStyle
/**
 * TextStyle, TextStyleValue and RequestHeader all name one type, so their values are
 * interchangeable.
 */
typealias TextStyleValue = androidx.compose.ui.text.TextStyle
typealias RequestHeader = androidx.compose.ui.text.TextStyle
/** text.AnnotatedText is AnnotatedString. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/** text.MarkdownBuilder is the AnnotatedString.Builder the markdown renderer's annotator appends to. */
typealias MarkdownBuilder = androidx.compose.ui.text.AnnotatedString.Builder

/**
 * ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
 * lineBreak, hyphens, textMotion) in its compiled form: 0 (or null) leaves a slot unspecified.
 */
fun ParagraphStyle(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: androidx.compose.ui.text.style.TextIndent?,
    platformStyle: androidx.compose.ui.text.PlatformParagraphStyle?, lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?,
    lineBreak: Int, hyphens: Int, textMotion: androidx.compose.ui.text.style.TextMotion?,
): androidx.compose.ui.text.ParagraphStyle = androidx.compose.ui.text.ParagraphStyle(
    textAlign = if (textAlign == 0) androidx.compose.ui.text.style.TextAlign.Unspecified else TextAlignment(textAlign),
    lineHeight = textUnit(lineHeight),
    textIndent = textIndent,
    platformStyle = platformStyle,
    lineHeightStyle = lineHeightStyle,
    textMotion = textMotion,
)

/** A TextUnit from its packed form (type in bits 32 to 39: 1 sp, 2 em; the float in the low 32 bits). */
private fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit {
    // The low 32 bits are read as raw float bits, not converted: packed 0x1_41800000 gives type Sp
    // and bits 0x41800000, that is 16.sp.
    val value = Float.fromBits(packed.toInt())
    // Only bits 32 to 39 are tested; higher bits are dropped, and any other type byte, 0 included,
    // gives Unspecified, so lineHeight 0 in ParagraphStyle leaves the height unset.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}
