/*
 * Holds one fixed set of chat colours as packed longs for the option and choice buttons, the parts
 * around them and the progress track, all taken from the chat palette. The set is built once, on
 * first use of the object. Both accessors ignore their composer argument, so every caller gets the
 * same Values instance and the same icons object, whatever composition it passes.
 */
package app.chat.ui

import theme.ChatPalette
import theme.packed

/**
 * The colours of the chat's option and choice buttons (quick replies, choice lists) and form entries' status icons as packed
 * colours, read with an explicit composer by compiled callers. The values come from the chat
 * palette (theme.ChatPalette, the smi_color_* roles).
 */
object Theme {
    /** Button and label colours. */
    class Colors(
        val container: Long,
        val content: Long,
        val disabledContent: Long,
        val selectedContainer: Long,
        val selectedContent: Long,
        val error: Long = ChatPalette.error.packed(),
        val icon: Long = ChatPalette.onSurfaceVariant.packed(),
    )

    /** Colours of the parts around the buttons. */
    class Components(
        val actionButton: Long,
        val border: Long,
        val titleBackground: Long,
        val titleText: Long,
        val progress: Long = ChatPalette.primary.packed(),
    )

    /** The progress indicator's track. */
    class Indicators(val track: Long = ChatPalette.surfaceVariant.packed())

    /**
     * Bundles the three colour groups; when indicators is not given, the track falls back to the
     * palette's surfaceVariant.
     */
    class Values(val colors: Colors, val components: Components, val indicators: Indicators = Indicators())

    /**
     * error, icon and progress keep their palette defaults, so only the roles listed here are set
     * explicitly.
     */
    private val values = Values(
        Colors(
            container = ChatPalette.surface.packed(),
            content = ChatPalette.onSurface.packed(),
            disabledContent = ChatPalette.onSurfaceVariant.packed(),
            selectedContainer = ChatPalette.primary.packed(),
            selectedContent = ChatPalette.onPrimary.packed(),
        ),
        Components(
            actionButton = ChatPalette.surface.packed(),
            border = ChatPalette.surfaceVariant.packed(),
            titleBackground = ChatPalette.surfaceSecondary.packed(),
            titleText = ChatPalette.onSurface.packed(),
        ),
    )

    /**
     * Any composer, null included, returns this single instance, and nothing is recomputed per
     * call.
     */
    @JvmStatic
    fun current(composer: Any?): Values = values

    /** The form entries' status icons. */
    @JvmStatic
    fun icons(composer: Any?): app.ui.Icons = app.ui.Icons
}
