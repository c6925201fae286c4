/*
 * Builds the input colour set once from the chat palette, packed to Long, and hands out that same
 * set on every current() call.
 */
package chattheme

import theme.ChatPalette
import theme.packed

/**
 * The chat theme as the pre-chat text field reads it (CollectionUtils.dorveNoTextField): the input
 * colours by role, packed as compiled Compose code passes them, from the chat palette.
 */
object ChatTheme {
    class InputColors(val primary: Long, val accent: Long, val error: Long, val surface: Long, val secondary: Long)

    class Values(val input: InputColors)

    /**
     * Built once, when the object initialises, so the palette values are read only at that moment.
     */
    private val values = Values(
        InputColors(
            primary = ChatPalette.onBackground.packed(),
            accent = ChatPalette.primary.packed(),
            error = ChatPalette.error.packed(),
            surface = ChatPalette.background.packed(),
            secondary = ChatPalette.onSurfaceVariant.packed(),
        ),
    )

    /**
     * Returns the one Values instance built at initialisation on every call.
     */
    @JvmStatic
    fun current(composer: Any?): Values = values
}
