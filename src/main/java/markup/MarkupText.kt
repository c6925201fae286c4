// Written from app/ui/ScreenContent.kt's calls: MarkupText.text(modifier, text, style, colors, ...) draws the
// text in its colours' text colour (material3 Text); the two unnamed parameters are unread (a plain guess).
@file:Suppress("UNCHECKED_CAST")

package markup

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import material.color

object MarkupText {
    /**
     * Both fields hold packed Color values, which material.color turns back into Color.
     */
    class Colors(val text: Long, val link: Long)

    /**
     * Builds the holder directly without remembering it across recompositions, so each call
     * creates a new Colors.
     */
    @JvmStatic
    fun colors(text: Long, link: Long, composer: Composer, mask: Int): Colors = Colors(text, link)

    @JvmStatic
    fun text(modifier: Modifier?, text: String, style: TextStyle?, colors: Colors?, second: Any?, third: Any?, composer: Composer,
             changed: Int, mask: Int) =
        (@Composable {
            /**
             * A null modifier becomes the plain Modifier. A null colors leaves the colour
             * unspecified, so the style or LocalContentColor decides it. A null style takes
             * LocalTextStyle.current.
             */
            Text(text, modifier ?: Modifier, color = colors?.let { color(it.text) } ?: Color.Unspecified,
                style = style ?: LocalTextStyle.current)
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}
