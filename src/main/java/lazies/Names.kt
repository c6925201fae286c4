// Bridge: lazies.Lazies, an R8-merged class of library composables; renderAction is the markdown
// renderer's MarkdownImage(content, node), whose restart lambda is app.ui.widget.ActionLambda.
package lazies

import androidx.compose.runtime.Composable
import com.mikepenz.markdown.compose.elements.MarkdownImage
import org.intellij.markdown.ast.ASTNode

object Lazies {
    /** MarkdownImage(content, node): the image of a markdown IMAGE node. */
    @JvmStatic
    @Composable
    fun renderAction(content: String, node: ASTNode) = MarkdownImage(content, node)
}
