// Written from app/ui/ScreenContent.kt's last kind: the legacy theme's text styles are app.ui's.
package legacy

import androidx.compose.runtime.Composer
import app.ui.TextStyles
import app.ui.ThemeAccess

/**
 * textStyles passes the caller's composer to ThemeAccess.textStyles, so it must be called during
 * composition.
 */
object LegacyTheme {
    @JvmStatic
    fun textStyles(composer: Composer): TextStyles = ThemeAccess.textStyles(composer)
}
