// Bridge: the markdown table's header and row composables in package app.chat.ui5, joined to the
// markdown renderer's MarkdownTableHeader and MarkdownTableRow. The callers pass the compiled
// call's placeholders (null, 0, 0) for the parameters left at their defaults: a null alignment,
// 0 lines and overflow 0 keep the renderer's defaults.
package app.chat.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.mikepenz.markdown.annotator.AnnotatorSettings
import com.mikepenz.markdown.compose.elements.MarkdownTableHeader
import com.mikepenz.markdown.compose.elements.MarkdownTableRow
import org.intellij.markdown.ast.ASTNode

/** MarkdownTableHeader(content, header, tableWidth, style, verticalAlignment, maxLines, overflow, annotatorSettings) */
@Composable
fun RenderNodeText(
    content: String, node: ASTNode, tableWidth: Dp, style: TextStyle,
    verticalAlignment: Alignment.Vertical?, maxLines: Int, overflow: Int, annotatorSettings: AnnotatorSettings,
) = MarkdownTableHeader(
    content, node, tableWidth, style, verticalAlignment ?: Alignment.CenterVertically,
    if (maxLines > 0) maxLines else 1, textOverflow(overflow), annotatorSettings,
)

/** MarkdownTableRow(content, header, tableWidth, style, verticalAlignment, maxLines, overflow, annotatorSettings) */
@Composable
fun RenderNodeChildren(
    content: String, node: ASTNode, tableWidth: Dp, style: TextStyle,
    verticalAlignment: Alignment.Vertical?, maxLines: Int, overflow: Int, annotatorSettings: AnnotatorSettings,
) = MarkdownTableRow(
    content, node, tableWidth, style, verticalAlignment ?: Alignment.CenterVertically,
    if (maxLines > 0) maxLines else 1, textOverflow(overflow), annotatorSettings,
)

/** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible); 0, the default, is Ellipsis. */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    // Any value other than 1 or 3 falls to Ellipsis, including 2, the 0 the callers pass and an
    // unknown code such as 7. Together with the callers' rule that a maxLines of 0 or less becomes
    // 1, a header or row called with (null, 0, 0) draws one vertically centred line, ellipsized
    // when it is too long.
    1 -> TextOverflow.Clip
    // Visible lets text that does not fit draw past the cell's bounds instead of being cut or
    // shortened.
    3 -> TextOverflow.Visible
    else -> TextOverflow.Ellipsis
}
