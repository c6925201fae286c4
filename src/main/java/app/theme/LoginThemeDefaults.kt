package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Start-up piece standing for the part of app.theme.ThemeDefaults (which can't compile: its theme
 * tree's classes are missing) that the login screen reads: the composition local that hands out
 * the design theme, with the brand's colours from ThemeDefaults.createTheme (navy 0xFF001A41,
 * link blue 0xFF255DBD, white).
 */
object LoginThemeDefaults {
    @JvmField
    val themeLocal: ProvidableCompositionLocal<DesignTheme> = staticCompositionLocalOf {
        DesignTheme(
            DesignTheme.Colors(primary = c(0xFF001A41)),
            DesignTheme.StatusColors(
                banner = c(0xFFF5F5F5),
                successBorder = c(0xFF2E7D32), successBackground = c(0xFFE8F5E9), successText = c(0xFF1B5E20),
                errorBorder = c(0xFFD32F2F), errorBackground = c(0xFFFDECEA), errorText = c(0xFFB71C1C),
            ),
            DesignTheme.BrandColors(link = c(0xFF255DBD), outline = c(0xFFBDBDBD)),
            DesignTheme.TextColors(primary = c(0xFF001A41), secondary = c(0xFF616161)),
        )
    }

    /** The packed colour value (Color.value) of an ARGB colour, as the theme holds its colours. */
    private fun c(argb: Long): Long = androidx.compose.ui.graphics.Color(argb.toInt()).value.toLong()
}
