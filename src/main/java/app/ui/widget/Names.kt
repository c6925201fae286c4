// Bridge: the markdown table's names in package app.ui.widget joined to the markdown renderer
// (com.mikepenz multiplatform-markdown-renderer) and the IntelliJ markdown parser it uses.
// ItemsLayout is MarkdownTable's table body and ContentSection its header/row blocks.
// Not joined: CodeStyleLambda's ChatTextStyled (the renderer's MarkdownCode(code, style), which is
// private in MarkdownCode.kt).
package app.ui.widget

import androidx.compose.runtime.Composable
import com.mikepenz.markdown.compose.elements.MarkdownDivider
import org.intellij.markdown.IElementType
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes

/** app.ui.widget.ItemModel: the parser's ASTNode (a table, its header and rows). */
typealias ItemModel = org.intellij.markdown.ast.ASTNode

/** The table's child element types: Text is GFM's table HEADER, Image its ROW. */
object ItemType {
    /**
     * Text and Image name GFM's header and row element types; comparing a table node's children
     * against them tells the header from the rows.
     */
    @JvmField val Text: IElementType = GFMElementTypes.HEADER
    /**
     * JvmField makes each a plain static field, so callers read ItemType.Text without a getter.
     */
    @JvmField val Image: IElementType = GFMElementTypes.ROW
}

/** ItemTokenType.Divider: GFM's TABLE_SEPARATOR token. */
object ItemTokenType {
    /**
     * The same token type the parser gives a table separator, exposed as a static field for
     * compiled callers.
     */
    @JvmField val Divider: IElementType = GFMTokenTypes.TABLE_SEPARATOR
}

/** The separator line under a table's header: the renderer's MarkdownDivider with its defaults. */
@Composable
fun ItemsLayoutDivider() = MarkdownDivider()

/**
 * ImageContent(painter, contentDescription, alignment, contentScale, alpha, colorFilter): Compose
 * foundation's Image with the default modifier.
 */
@Composable
fun ImageContent(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    alignment: androidx.compose.ui.Alignment,
    contentScale: androidx.compose.ui.layout.ContentScale,
    alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?,
) = androidx.compose.foundation.Image(
    painter = painter,
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
)
