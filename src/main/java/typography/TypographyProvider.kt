/*
 * Holds one fixed set of four text styles and returns it from current, so every caller gets the
 * same AppTypography instance whatever composer it passes. The styles differ only in size, line
 * height and, for emphasis, weight.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import runtime.Composer

/** The login screen's text styles: small print, body text, emphasised text and titles. */
class AppTypography(
    @JvmField val small: TextStyle,
    @JvmField val body: TextStyle,
    @JvmField val emphasis: TextStyle,
    @JvmField val title: TextStyle,
)

/** The text styles the login screen's composables read (TypographyProvider.current(composer)). */
object TypographyProvider {
    /**
     * Built once, when TypographyProvider is first used, and never replaced, so a change here
     * reaches every screen that reads it.
     */
    private val typography = AppTypography(
        small = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
        body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        emphasis = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
        title = TextStyle(fontSize = 22.sp, lineHeight = 28.sp),
    )

    @JvmStatic
    fun current(@Suppress("UNUSED_PARAMETER") composer: Composer): AppTypography = typography
}
