package theme

import androidx.compose.ui.graphics.Color

/**
 * The in-app chat palette as Compose colours. The values match res/values/colors.xml
 * (smi_color_*), so screens that can't read resources show the same colours as those that can.
 */
internal object ChatPalette {
    val primary = Color(0xFF0B7A3E)
    val primaryVariant = Color(0xFF075A2D)
    val onPrimary = Color(0xFFFFFFFF)
    val secondary = Color(0xFFE8F1EC)
    val secondaryActive = Color(0xFFCFE3D7)
    val secondaryHighlight = Color(0xFFB6D6C3)
    val onSecondary = Color(0xFF1B1B1B)
    val onSecondarySemiTransparent = Color(0x991B1B1B)
    val onSecondaryTransparent = Color(0x331B1B1B)
    val onSecondaryVariant = Color(0xFF4A4A4A)
    val tertiary = Color(0xFF1565C0)
    val background = Color(0xFFFFFFFF)
    val onBackground = Color(0xFF1B1B1B)
    val onBackgroundSemiTransparent = Color(0x991B1B1B)
    val surface = Color(0xFFF7F7F7)
    val surfaceHighlight = Color(0xFFEDEDED)
    val surfaceSecondary = Color(0xFFF0F0F0)
    val surfaceSecondaryVariant = Color(0xFFE0E0E0)
    val surfaceVariant = Color(0xFFE6E6E6)
    val onSurface = Color(0xFF1B1B1B)
    val onSurfaceVariant = Color(0xFF5C5C5C)
    val highlight = Color(0xFFFFF3C4)
    val error = Color(0xFFC62828)
    val success = Color(0xFF2E7D32)
    val warning = Color(0xFFF9A825)
    val navigationBackground = Color(0xFF0B7A3E)
    val scrim = Color(0x52000000)
}

/** A colour as the packed long that compiled Compose code passes around. */
internal fun Color.packed(): Long = value.toLong()
