/*
 * Declares the app's design-system holders for brand colours, the button corner and text styles,
 * and two static composition locals that supply defaults when no provider is in place. Colours are
 * stored packed as Long, and the corner as a plain Float that the caller turns into dp.
 * AppTypography has no instance here, so its styles come from whoever builds one.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Brand colour groups of the app's buttons (packed Compose colours). */
class BrandColors(val primary: Primary, val accent: Accent, val neutral: Neutral) {
    class Primary(val container: Long, val content: Long)

    class Accent(val base: Long, val disabledContainer: Long, val disabledContent: Long)

    class Neutral(val base: Long, val strong: Long)
}

/** Measures of the app's design system, in dp. */
class AppDimensions(val buttonCorner: Float)

/** The app's text styles, from hero titles down to odds and score markers. */
class AppTypography(
    val hero: TextStyle,
    val display: TextStyle,
    val headline: TextStyle,
    val title: TextStyle,
    val heading: TextStyle,
    val subheading: TextStyle,
    val bodyLarge: TextStyle,
    val label: TextStyle,
    val body: TextStyle,
    val bodySmall: TextStyle,
    val caption: TextStyle,
    val footnote: TextStyle,
    val action: TextStyle,
    val buttonLarge: TextStyle,
    val buttonMedium: TextStyle,
    val buttonSmall: TextStyle,
    val buttonTiny: TextStyle,
    val hint: TextStyle,
    val overline: TextStyle,
    val number: TextStyle,
    val amount: TextStyle,
    val chip: TextStyle,
    val tag: TextStyle,
    val badge: TextStyle,
    val micro: TextStyle,
    val small: TextStyle,
    val compact: TextStyle,
    val tiny: TextStyle,
    val emphasis: TextStyle,
    val scoreLarge: TextStyle,
    val score: TextStyle,
    val oddsHeavy: TextStyle,
    val odds: TextStyle,
    val scoreSmall: TextStyle,
    val marker: TextStyle,
)

/** Composition local of the brand colours (defaults: the app's navy / blue palette). */
object ColorLocals {
    /**
     * Being static, a new provided value recomposes everything under the provider, not just the
     * readers, so it fits values that rarely change.
     */
    @JvmField
    val brandColors: ProvidableCompositionLocal<BrandColors> = staticCompositionLocalOf {
        // This default is made only when the local is read with no provider above it; a provided
        // BrandColors replaces all three groups, never one group alone.
        BrandColors(
            BrandColors.Primary(container = Color(0xFF001041).packed(), content = Color(0xFFFFFFFF).packed()),
            BrandColors.Accent(base = Color(0xFF255DBD).packed(), disabledContainer = Color(0x1F000000).packed(), disabledContent = Color(0x61000000).packed()),
            BrandColors.Neutral(base = Color(0xFFF5F5F5).packed(), strong = Color(0xFF424242).packed()),
        )
    }
}

/** Composition local of the design system's measures. */
object DimensionLocals {
    /**
     * buttonCorner is 8f, a bare number: a caller needs 8f.dp to get an 8 dp corner, since the
     * Float carries no unit.
     */
    @JvmField
    val dimensions: ProvidableCompositionLocal<AppDimensions> = staticCompositionLocalOf { AppDimensions(buttonCorner = 8f) }
}
