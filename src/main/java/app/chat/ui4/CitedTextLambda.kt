/*
 * Renders a message's text as markdown styled from the current Material theme and content colour.
 * CitedTextLambda is the composable entry point in its compiled (composer, changed) form, and it
 * decides whether to wrap the output in a selection container. MarkdownText maps every markdown
 * element's colours and type styles onto the theme, and it hands each annotated node to a
 * dispatcher lambda whose Boolean result is passed back to the renderer.
 */
package app.chat.ui4

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import app.chat.ui.LambdaDispatcher
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.markdownAnnotator
import runtime.shouldExecute

/**
 * The content app.chat2.RenderLambda kind 6 draws a message's text with: [text] (with its citation markers) as
 * markdown, through the markdown renderer library, in the bubble's colour and annotated by the chat's markdown
 * annotator (app/chat/ui/LambdaDispatcher.kt case 3: literal math and dollar signs kept); selectable when
 * [selectable].
 */
class CitedTextLambda(private val text: String?, private val selectable: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2;
        // changed = 2, for example, gives (0, false). When it returns false, the group is skipped
        // and its previous output is kept.
        if (c.shouldExecute(changed as Int and 1, (changed and 3) != 2)) {
            (@Composable {
                // A null text is rendered as an empty string rather than skipping the renderer.
                if (selectable) SelectionContainer { MarkdownText(text.orEmpty()) } else MarkdownText(text.orEmpty())
            } as (Composer, Int) -> Unit).invoke(c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

@Composable
private fun MarkdownText(text: String) {
    val color = LocalContentColor.current
    val type = MaterialTheme.typography
    // Headings h1 to h3 take the theme's title styles; every other element shares bodyMedium
    // recoloured to the content colour, and only text links add an underline.
    val body = type.bodyMedium.copy(color = color)
    // All text colours follow LocalContentColor and all backgrounds are transparent, so code and
    // tables sit on the surrounding background. The annotator builds a new LambdaDispatcher(3) for
    // each call and casts its result to Boolean, so a non-Boolean result throws.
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
