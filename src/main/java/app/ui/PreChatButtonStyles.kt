/*
 * Turns packed Long colours into material3 ButtonColors and hands the chat's disabled-button
 * colours and button label style to callers that hold only a composer. ButtonPalette builds its
 * Colors once, from ChatPalette, when the object loads and returns that instance on every call.
 * TypographyProvider reads MaterialTheme's labelLarge afresh through the given composer each time.
 */
package app.ui

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.ChatPalette
import theme.packed

/** A button's colours from packed ones: container, content, disabled container, disabled content. */
fun ActionColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
    ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** The chat's disabled button colours (packed), as the pre-chat submit button (ChatFeedContent) reads them. */
object ButtonPalette {
    class Colors(val disabledContainer: Long, val disabledContent: Long)

    private val colors = Colors(ChatPalette.surfaceSecondaryVariant.packed(), ChatPalette.onSurfaceVariant.packed())

    @JvmStatic
    fun current(composer: Any?): Colors = colors
}

/** The chat's text styles as compiled callers read them: the button label's (MaterialTheme's labelLarge). */
object TypographyProvider {
    class Styles(val buttonStyle: TextStyle)

    @JvmStatic
    fun current(composer: Composer): Styles =
        Styles((@Composable { MaterialTheme.typography.labelLarge } as (Composer, Int) -> TextStyle).invoke(composer, 0))
}
