// Written from app.ui.widget.PanelInvoker's calls (the restart lambda of these two composables, which no file holds):
// both draw the text in the style (material3 Text); nothing says how the compact panel differs, so it is the same.
package participants

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Both methods draw the annotated text with material3 Text and pass the modifier and style
 * straight through, so the compact form looks the same as the other.
 */
object ParticipantMapper {
    /**
     * Spans inside the AnnotatedString keep their own styling; style fills in only what the spans
     * leave unset.
     */
    @JvmStatic
    @Composable
    fun renderPanel(text: AnnotatedString, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)

    @JvmStatic
    @Composable
    fun renderPanelCompact(text: AnnotatedString, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)
}
