// Bridge: textui.StateUtils, the markdown renderer's composables that the restart lambdas in
// app.ui.widget call (TextFieldLambda: the table's header and row cells).
package textui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.mikepenz.markdown.annotator.AnnotatorSettings
import com.mikepenz.markdown.compose.elements.MarkdownTableHeader
import com.mikepenz.markdown.compose.elements.MarkdownTableRow
import org.intellij.markdown.ast.ASTNode

/**
 * Both functions pass their values to the markdown library's table header or row unchanged, except
 * two conversions: the float width becomes a Dp of the same number, with no density scaling, and
 * the overflow int becomes a TextOverflow. Java restart lambdas can call them because they are
 * static.
 */
object StateUtils {
    /** MarkdownTableHeader(content, header, tableWidth, style, verticalAlignment, maxLines, overflow, annotatorSettings). */
    @JvmStatic
    @Composable
    fun TextFieldPrimary(
        content: String, node: ASTNode, tableWidth: Float, style: TextStyle,
        verticalAlignment: Alignment.Vertical, maxLines: Int, overflow: Int, annotatorSettings: AnnotatorSettings,
    ) = MarkdownTableHeader(content, node, Dp(tableWidth), style, verticalAlignment, maxLines, textOverflow(overflow), annotatorSettings)

    /** MarkdownTableRow, with the same parameters. */
    @JvmStatic
    @Composable
    fun TextFieldSecondary(
        content: String, node: ASTNode, tableWidth: Float, style: TextStyle,
        verticalAlignment: Alignment.Vertical, maxLines: Int, overflow: Int, annotatorSettings: AnnotatorSettings,
    ) = MarkdownTableRow(content, node, Dp(tableWidth), style, verticalAlignment, maxLines, textOverflow(overflow), annotatorSettings)

    /** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        // Value 2 and any unknown value, 0 included, give Ellipsis; for example 7 gives Ellipsis.
        1 -> TextOverflow.Clip
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Ellipsis
    }
}
