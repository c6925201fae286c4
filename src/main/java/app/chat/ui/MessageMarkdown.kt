package app.chat.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.markdownAnnotator

/**
 * A message's text rendered as markdown (the real renderer) in the bubble's colour, annotated by the
 * chat's markdown annotator, LambdaDispatcher case 3 (literal math and dollar signs kept, headings
 * given the title line height).
 */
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
        annotator = markdownAnnotator(annotate = { text, node -> LambdaDispatcher(3)(this, text, node) as Boolean }),
    )
}
