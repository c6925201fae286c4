// Bridge: markdown.ElementTypes, the markdown parser's heading types (org.intellij.markdown).
package markdown

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes

object ElementTypes {
    /**
     * ATX_1 is the library's type for a level-one `#` heading only, and ATX_CONTENT is the text
     * token inside an ATX heading.
     */
    @JvmField val heading = MarkdownElementTypes.ATX_1
    @JvmField val headingContent = MarkdownTokenTypes.ATX_CONTENT
}
