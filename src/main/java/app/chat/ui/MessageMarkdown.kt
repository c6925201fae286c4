package app.chat.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.markdownAnnotator
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import theme.DimensionTokens

/**
 * Start-up piece standing in for case 3 of the merged app.chat.ui.LambdaDispatcher (the build
 * leaves it out): the chat's markdown annotator. Literal tokens, elements and blocks (the dollar
 * sign, inline and block math) are copied verbatim from the source text; a heading gets the title
 * line height around its content. Returns false for every other node, which the renderer then
 * annotates itself.
 */
fun annotateMessageMarkdown(builder: AnnotatedString.Builder, sourceText: String, node: ASTNode): Boolean {
    val type = node.type
    if (type == GFMTokenTypes.DOLLAR || type == GFMElementTypes.INLINE_MATH || type == GFMElementTypes.BLOCK_MATH) {
        builder.append(node.getTextInNode(sourceText).toString())
        return true
    } else if (type == MarkdownElementTypes.ATX_1) {
        val index = builder.pushStyle(ParagraphStyle(lineHeight = DimensionTokens.titleTextSize.sp))
        try {
            val headingContent = node.findChildOfType(MarkdownTokenTypes.ATX_CONTENT)
            if (headingContent != null) builder.append(headingContent.getTextInNode(sourceText).toString())
        } finally {
            builder.pop(index)
        }
        return true
    }
    return false
}

/** A message's text rendered as markdown (the real renderer) with the chat's annotator, in the bubble's colour. */
@Composable
fun MessageMarkdown(text: String) {
    val color = LocalContentColor.current
    val type = MaterialTheme.typography
    val body = type.bodyMedium.copy(color = color)
    Markdown(
        content = text,
        colors = DefaultMarkdownColors(
            text = color,
            codeText = color,
            inlineCodeText = color,
            linkText = color,
            tableText = color,
            codeBackground = Color.Transparent,
            inlineCodeBackground = Color.Transparent,
            dividerColor = color,
            tableBackground = Color.Transparent,
        ),
        typography = DefaultMarkdownTypography(
            h1 = type.titleLarge, h2 = type.titleMedium, h3 = type.titleSmall, h4 = body, h5 = body, h6 = body,
            text = body, code = body, inlineCode = body, quote = body, paragraph = body, ordered = body,
            bullet = body, list = body, link = body,
            textLink = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
            table = body,
        ),
        annotator = markdownAnnotator(annotate = ::annotateMessageMarkdown),
    )
}
