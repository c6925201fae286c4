// Bridge: parser.NodeText is ASTNode.getTextInNode (org.intellij.markdown.ast).
package parser

import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode

object NodeText {
    /**
     * Slices text from the node's start offset to its end offset, so text must be the document the
     * node was parsed from.
     */
    @JvmStatic fun textIn(node: ASTNode, text: String): CharSequence = node.getTextInNode(text)
}
