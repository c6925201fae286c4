// Written from app/ui/ScreenContent.kt's last kind: the brand's colour groups are the app theme's
// (theme.AppTheme.ColorGroups), provided through BrandLocals.colors.
package brand

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppTheme

/**
 * An alias, not a new type, so AppTheme's colour groups pass straight through.
 */
typealias BrandColors = AppTheme.ColorGroups

object BrandLocals {
    /**
     * A static local: when nothing is provided, readers get AppTheme.colors(null).
     */
    @JvmField
    val colors: ProvidableCompositionLocal<BrandColors> = staticCompositionLocalOf { AppTheme.colors(null) }
}
