// Bridge: app.request.SendRequest.show is the markdown renderer's MarkdownParagraph(content, node, modifier, style,
// annotatorSettings), whose restart lambda app.ui.DialogLambda kind 4 is (the renderer's defaults kept).
package app.request

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.mikepenz.markdown.annotator.AnnotatorSettings
import com.mikepenz.markdown.annotator.annotatorSettings
import com.mikepenz.markdown.compose.LocalMarkdownTypography
import com.mikepenz.markdown.compose.elements.MarkdownParagraph
import org.intellij.markdown.ast.ASTNode

/**
 * Holds no state. Its one function passes every argument to MarkdownParagraph unchanged and in the
 * same order, so the output is exactly the renderer's.
 */
object SendRequest {
    @JvmStatic
    @Composable
    fun show(
        content: String, node: ASTNode, modifier: Modifier = Modifier, style: TextStyle = LocalMarkdownTypography.current.paragraph,
        annotatorSettings: AnnotatorSettings = annotatorSettings(),
    ) = MarkdownParagraph(content, node, modifier, style, annotatorSettings)
}
