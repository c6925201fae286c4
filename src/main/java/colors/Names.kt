// Bridge: made-up library names in package colors joined to the real library. ColorSpecs is a
// Java bridge here.
@file:Suppress("unused")

package colors

/** colors.LocalColor is foundation's TextSelectionColors (handle color, background color). */
typealias LocalColor = androidx.compose.foundation.text.selection.TextSelectionColors
/** TextSelectionColors.color: its handle color. */
val androidx.compose.foundation.text.selection.TextSelectionColors.color: androidx.compose.ui.graphics.Color get() = handleColor

/** colors.LocalColorKey.key is LocalTextSelectionColors. */
object LocalColorKey {
    /**
     * Refers to Compose foundation's LocalTextSelectionColors itself. colors() turns each packed
     * Long into a ULong bit for bit to make a Color, so its arguments must already be Compose's
     * packed colour values, not ARGB Ints.
     */
    @JvmField val key: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.text.selection.TextSelectionColors> =
        androidx.compose.foundation.text.selection.LocalTextSelectionColors
    /** TextSelectionColors(handleColor, backgroundColor) of packed colors (what Java's `new LocalColor(handle, background)` made). */
    @JvmStatic fun colors(handle: Long, background: Long): androidx.compose.foundation.text.selection.TextSelectionColors =
        androidx.compose.foundation.text.selection.TextSelectionColors(
            androidx.compose.ui.graphics.Color(handle.toULong()), androidx.compose.ui.graphics.Color(background.toULong())
        )
}

/** colors.QuotedString: androidx.core's ColorUtils. */
object QuotedString {
    /**
     * Blends ARGB Int colours: an opaque foreground comes back unchanged, and a translucent one is
     * mixed over background according to its alpha.
     */
    @JvmStatic fun compositeColors(foreground: Int, background: Int): Int = androidx.core.graphics.ColorUtils.compositeColors(foreground, background)
    /**
     * alpha must lie in 0 to 255 and replaces the colour's alpha byte, so 0xFF112233 with 128
     * becomes 0x80112233; a value outside that range throws IllegalArgumentException.
     */
    @JvmStatic fun setAlphaComponent(color: Int, alpha: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha)
}

/** colors.IconColors.tint: util.iconTint of a vector icon (its tint as given), on packed colours. */
object IconColors {
    /**
     * Unpacks the tint into a Color, lets util.iconTint choose the result, then returns that
     * Color's value bits as a Long.
     */
    @JvmStatic
    fun tint(tint: Long, icon: androidx.compose.ui.graphics.vector.ImageVector): Long =
        util.iconTint(androidx.compose.ui.graphics.Color(tint.toULong()), icon).value.toLong()
}
