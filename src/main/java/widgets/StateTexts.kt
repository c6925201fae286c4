// Written from app.render.ComponentRenderer's and ListRenderer's calls (widgets.StateUtils.renderText/renderContent):
// material3 Text of the text in the style; the four packed values are taken, a guess, as Text's colour, font size,
// letter spacing and line height in Text's own order.
package widgets

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Passes text, modifier and color to Text by position and the rest by name, so each value lands on
 * Text's matching parameter. style defaults to LocalTextStyle.current, read at the call site. Text
 * lets a specified color, fontSize, letterSpacing or lineHeight override the style's value; left
 * Unspecified, the style's own value applies. maxLines = Int.MAX_VALUE sets no line limit.
 */
@JvmName("renderText")
@Composable
fun renderText(
    text: String, style: TextStyle = LocalTextStyle.current, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
) = Text(
    text, modifier, color, fontSize = fontSize, letterSpacing = letterSpacing, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
)

/**
 * Uses the same mapping as renderText, for an AnnotatedString. It adds inlineContent, whose keys
 * match the ids of placeholders written into the text (an empty map shows none). It also adds
 * onTextLayout, called with the TextLayoutResult after each new layout; the default {} ignores it.
 */
@JvmName("renderContent")
@Composable
fun renderContent(
    text: AnnotatedString, style: TextStyle = LocalTextStyle.current, modifier: Modifier = Modifier,
    color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(), onTextLayout: (TextLayoutResult) -> Unit = {},
) = Text(
    text, modifier, color, fontSize = fontSize, letterSpacing = letterSpacing, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, inlineContent = inlineContent,
    onTextLayout = onTextLayout, style = style,
)
