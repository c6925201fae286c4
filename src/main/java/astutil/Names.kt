// Bridge: astutil.AstUtils is the markdown parser's ASTNode helpers (org.intellij.markdown.ast).
package astutil

import org.intellij.markdown.IElementType
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType

object AstUtils {
    /**
     * Hands the node and type on unchanged; a node with no child of that type gives null.
     */
    @JvmStatic fun findChildOfType(node: ASTNode, type: IElementType): ASTNode? = node.findChildOfType(type)
}
