/*
 * Holds fixed chat colour and spacing values, taken from ChatPalette when first used. They are
 * exposed as Kotlin properties and through a Java-facing object whose accessors take a composer
 * they never read.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ChatPalette

/** Chat message colours by group (feedback and text), from the chat palette (res/values/colors.xml). */
class SmiColors(val feedback: FeedbackColors, val text: TextColors) {
    class FeedbackColors(val onError: Color)

    class TextColors(val secondary: Color)
}

val smiColors: SmiColors = SmiColors(
    SmiColors.FeedbackColors(onError = ChatPalette.onPrimary),
    SmiColors.TextColors(secondary = ChatPalette.onSecondaryVariant),
)

/** Gap between a message's delivery-status icon and text. */
val deliveryStatusSpacing: Dp = 4.dp

/** The chat attachment views' theme, for Java callers. */
object Theme {
    class AttachmentColors(@JvmField val placeholderTint: Long)

    class Colors(@JvmField val attachment: AttachmentColors)

    /**
     * Built once per process. The tint is the Compose Color's raw value widened to Long, and
     * colors returns this same instance on every call.
     */
    private val colors = Colors(AttachmentColors(placeholderTint = ChatPalette.onSurfaceVariant.value.toLong()))

    @JvmStatic
    fun colors(composer: Any?): Colors = colors

    @JvmStatic
    fun icons(composer: Any?): theme.ChatTheme.Icons = theme.ChatTheme.icons
}
