/*
 * Defines the chat's colour scheme: ChatColors holds 25 Compose colours with no defaults, so every
 * role must be passed when it is built. Palette supplies fixed tones for use when the resources
 * are not read. It has only 18 tones for the 25 roles, so some tones must serve more than one
 * role.
 */
package chatcolors

import androidx.compose.ui.graphics.Color

/**
 * The chat's colour roles, one per smi_color_* resource (res/values/colors.xml), in the
 * resources' order.
 */
class ChatColors(
    val primary: Color,
    val primaryVariant: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondaryVariant: Color,
    val onSecondary: Color,
    val secondaryActive: Color,
    val secondaryHighlight: Color,
    val onSecondaryTransparent: Color,
    val onSecondarySemiTransparent: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val surfaceSecondary: Color,
    val surfaceSecondaryVariant: Color,
    val surfaceHighlight: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val background: Color,
    val onBackground: Color,
    val onBackgroundSemiTransparent: Color,
    val error: Color,
    val warning: Color,
    val success: Color,
    val tertiary: Color,
    val highlight: Color,
)

/** The chat's built-in tones, used when the colour resources are not read. */
object Palette {
    /**
     * Each literal is 0xAARRGGBB. A leading FF makes the tone fully opaque.
     */
    val primaryTone = Color(0xFF0B7A3E)
    val primaryVariantTone = Color(0xFF075A2D)
    val onPrimaryTone = Color(0xFFFFFFFF)
    val secondaryTone = Color(0xFFE8F1EC)
    /** The plain dark tone of text on secondary surfaces. */
    val clearTone = Color(0xFF1B1B1B)
    val secondaryActiveTone = Color(0xFFCFE3D7)
    val secondaryHighlightTone = Color(0xFFB6D6C3)
    val surfaceVariantTone = Color(0xFFE6E6E6)
    val surfaceSecondaryTone = Color(0xFFF0F0F0)
    val surfaceSecondaryVariantTone = Color(0xFFE0E0E0)
    val surfaceHighlightTone = Color(0xFFEDEDED)
    /**
     * Same value as onPrimaryTone.
     */
    val backgroundTone = Color(0xFFFFFFFF)
    /**
     * Alpha 0x99 is 153 of 255, about 60% opacity, over the same RGB as clearTone.
     */
    val semiTransparentTone = Color(0x991B1B1B)
    /**
     * errorTone, warningTone and successTone are opaque like the rest. Only semiTransparentTone
     * carries partial alpha.
     */
    val errorTone = Color(0xFFC62828)
    val warningTone = Color(0xFFF9A825)
    val successTone = Color(0xFF2E7D32)
    val tertiaryTone = Color(0xFF1565C0)
    val highlightTone = Color(0xFFFFF3C4)
}
