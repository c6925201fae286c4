// Bridge: made-up library type names in package text (Compose ui-text) joined to the real
// library. TextRange and TextRanges are Java bridges here.
@file:Suppress("unused")

package text

/** text.TextFlowDirection is ResolvedTextDirection (Ltr, Rtl). */
typealias TextFlowDirection = androidx.compose.ui.text.style.ResolvedTextDirection
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias AnnotatedStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder
/** text.TextAlignment(value): TextAlign of its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}
typealias ParagraphStyle = androidx.compose.ui.text.ParagraphStyle
typealias TextStyleValue = androidx.compose.ui.text.TextStyle
typealias RequestHeader = androidx.compose.ui.text.TextStyle
/** text.AnnotatedText is AnnotatedString. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
