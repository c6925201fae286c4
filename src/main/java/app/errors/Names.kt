// Bridge: app.errors.ExceptionUtil.show is the markdown renderer's MarkdownListItems(content, node, level,
// markerModifier, listModifier, bullet), whose restart lambda app.ui.DialogLambda kind 3 is.
package app.errors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.mikepenz.markdown.compose.elements.MarkdownListItems
import org.intellij.markdown.ast.ASTNode

object ExceptionUtil {
    /**
     * Forwards to MarkdownListItems and adapts bullet to the item lambda it expects. Each index,
     * list number and child node is passed on with the current composer and 0 as the changed
     * flags, so the bullet compares its own arguments.
     */
    @JvmStatic
    @Composable
    fun show(
        content: String, node: ASTNode, level: Int, markerModifier: RowScope.() -> Modifier,
        listModifier: RowScope.() -> Modifier, bullet: ComposableLambda,
    ) = MarkdownListItems(content, node, level, markerModifier, listModifier) { index, listNumber, child ->
        bullet.invoke(index, listNumber, child, currentComposer, 0)
    }
}
