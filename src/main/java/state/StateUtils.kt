/*
 * These are small helpers on one object: random ids, a call that forwards the divider's restart,
 * and a composable for a markdown table cell's text. render and show only pass their arguments on,
 * except that show first turns its overflow int into a TextOverflow through textOverflow.
 */
package state

import java.util.UUID

/** Fresh ids that make two equal URL states distinct. */
object StateUtils {
    /**
     * Each call returns a new random version 4 UUID.
     */
    fun current(): UUID = UUID.randomUUID()

    /** The divider restart body: shared.StateUtils.renderSpacer under the name its callers use. */
    @JvmStatic
    fun render(thickness: Float, changed: Int, defaults: Int, color: Long, composer: runtime.ComposerImpl, modifier: ui.UiModifier?) =
        shared.StateUtils.renderSpacer(thickness, changed, defaults, color, composer, modifier)

    /**
     * app.ui.widget.ComposeInvoker branch 0's restart: the markdown renderer's MarkdownTableBasicText(content, node,
     * style, maxLines, overflow, annotatorSettings), the overflow as its int value.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun show(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle, maxLines: Int,
        overflow: Int, annotatorSettings: com.mikepenz.markdown.annotator.AnnotatorSettings,
    ) = com.mikepenz.markdown.compose.elements.MarkdownTableBasicText(
        content, node, style, maxLines, textOverflow(overflow), annotatorSettings,
    )

    /** TextOverflow of its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
    private fun textOverflow(value: Int) = when (value) {
        // Only 2 to 5 have their own cases. 1, 0, negatives and anything above 5 all give Clip, so
        // textOverflow(9) is Clip.
        2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
        3 -> androidx.compose.ui.text.style.TextOverflow.Visible
        4 -> androidx.compose.ui.text.style.TextOverflow.StartEllipsis
        5 -> androidx.compose.ui.text.style.TextOverflow.MiddleEllipsis
        else -> androidx.compose.ui.text.style.TextOverflow.Clip
    }
}
