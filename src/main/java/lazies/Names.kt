// Bridge: lazies.Lazies, an R8-merged class of library composables; renderAction is the markdown
// renderer's MarkdownImage(content, node), whose restart lambda is app.ui.widget.ActionLambda.
package lazies

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import com.mikepenz.markdown.compose.elements.MarkdownImage
import org.intellij.markdown.ast.ASTNode

object Lazies {
    /** MarkdownImage(content, node): the image of a markdown IMAGE node. */
    @JvmStatic
    @Composable
    fun renderAction(content: String, node: ASTNode) = MarkdownImage(content, node)

    /**
     * Written from app.chat.ui.ComposableLambdaWrapper kind 20's call (its restart lambda; no served library holds a
     * composable of this form): nothing says what it draws, so it is a plain guess, an empty box that runs the callback
     * when tapped.
     */
    @JvmStatic
    @Composable
    fun widget(state: widgets.WidgetState, onClick: () -> Unit, style: widgetstyle.WidgetStyle) =
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable(onClick = onClick))
}
