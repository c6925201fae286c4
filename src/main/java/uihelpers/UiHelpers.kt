/*
 * Serves the chat theme's icons and background colour to Java callers through static methods.
 * iconSet reads AppTheme.icons on every call, while colorSet always returns one ColorSet.
 */
package uihelpers

import theme.AppTheme
import theme.packed

/** The chat theme's icon set and colour roles as the pre-chat screen (VectorPainterLoader.dorveNoContent) reads them. */
object UiHelpers {
    /** A colour role: its packed colour. */
    class ColorRole(val color: Long)

    class ColorSet(val background: ColorRole)

    /**
     * AppTheme.current is read once, when the object is first used, so colorSet keeps that first
     * background colour.
     */
    private val colors = ColorSet(ColorRole(AppTheme.current.colors.background.packed()))

    @JvmStatic
    fun iconSet(composer: Any?): AppTheme.IconSet = AppTheme.icons

    @JvmStatic
    fun colorSet(composer: Any?): ColorSet = colors
}
