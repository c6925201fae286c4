// Bridge: ast.AstNode is the markdown parser's ASTNode (org.jetbrains markdown).
package ast

/**
 * AstNode is ASTNode itself, so the two names can be used interchangeably.
 */
typealias AstNode = org.intellij.markdown.ast.ASTNode
