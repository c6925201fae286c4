/*
 * Gathers every colour role the chat screens use into one object, taking most from
 * chatcolors.Palette tones and giving the rest as literal Compose Colors. The theme objects in
 * this package build their groups from these roles. packed turns a Color into the Long those
 * groups store by reinterpreting the bits of its unsigned value, so nothing is lost in the change.
 */
package theme

import androidx.compose.ui.graphics.Color
import chatcolors.Palette

/**
 * The in-app chat palette as Compose colours: the chat's built-in tones (chatcolors.Palette) plus
 * the roles they lack. The values match res/values/colors.xml (smi_color_*), so screens that
 * can't read resources show the same colours as those that can.
 */
internal object ChatPalette {
    val primary = Palette.primaryTone
    val onPrimary = Palette.onPrimaryTone
    val secondary = Palette.secondaryTone
    val secondaryActive = Palette.secondaryActiveTone
    val onSecondary = Palette.clearTone
    val onSecondaryVariant = Color(0xFF4A4A4A)
    val tertiary = Palette.tertiaryTone
    val background = Palette.backgroundTone
    val onBackground = Color(0xFF1B1B1B)
    val onBackgroundSemiTransparent = Palette.semiTransparentTone
    val surface = Color(0xFFF7F7F7)
    val surfaceSecondary = Palette.surfaceSecondaryTone
    val surfaceSecondaryVariant = Palette.surfaceSecondaryVariantTone
    val surfaceVariant = Palette.surfaceVariantTone
    /**
     * Repeats the literal of onBackground rather than referring to it, so changing one of the two
     * leaves the other as it is.
     */
    val onSurface = Color(0xFF1B1B1B)
    val onSurfaceVariant = Color(0xFF5C5C5C)
    val highlight = Palette.highlightTone
    val error = Palette.errorTone
    val navigationBackground = Color(0xFF0B7A3E)
}

/** A colour as the packed long that compiled Compose code passes around. */
internal fun Color.packed(): Long = value.toLong()
