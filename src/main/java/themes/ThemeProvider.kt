package themes

import androidx.compose.runtime.Composable
import theme.ThemeColors
import theme.ThemeElevations
import theme.ThemeIcons
import theme.ThemeShapes
import theme.ThemeSizes
import theme.ThemeSpacing
import theme.ThemeTypography

/**
 * The theme provider whose restart lambda is LoginScreenLambda's last variant: it shows its content
 * under the theme's seven parts. No file reads those parts (theme/ThemeParts.kt has no members), so
 * they are handed to no composition local.
 */
object ThemeProvider {
    @Composable
    @JvmStatic
    fun provide(
        colors: ThemeColors,
        typography: ThemeTypography,
        shapes: ThemeShapes,
        spacing: ThemeSpacing,
        sizes: ThemeSizes,
        elevations: ThemeElevations,
        icons: ThemeIcons,
        content: @Composable () -> Unit,
    ) = content()
}
