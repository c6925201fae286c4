package app.ui

import theme.ChatPalette
import theme.packed

/**
 * The chat widgets' colours (the count badge) as packed colours, read with an explicit composer by
 * compiled callers. The values come from the chat palette (theme.ChatPalette).
 */
object Theme {
    class GeneralColors(val badgeContainer: Long, val badgeContent: Long)

    class ColorGroups(val general: GeneralColors)

    private val colorGroups = ColorGroups(
        GeneralColors(badgeContainer = ChatPalette.primary.packed(), badgeContent = ChatPalette.onPrimary.packed()),
    )

    @JvmStatic
    fun colors(composer: Any?): ColorGroups = colorGroups
}
