/*
 * Builds one fixed theme from ChatPalette and hands it out in three ways: as the
 * CompositionLocal's default, through current, and through static functions for colour groups and
 * dimensions. Java callers and composables get colours as packed Longs from packed(), while
 * Compose code reads Color values; both come from the same palette fields, so changing one palette
 * entry changes both. All fields are vals, and each accessor returns the same instance for the
 * life of the process.
 */
package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's own screens' theme (login, widgets, drawers): one instance is provided through
 * ThemeLocals.LOCAL_THEME; the companion gives the same values to callers without a composer.
 */
class AppTheme(
    /** Text colours (packed), read by Java callers. */
    @JvmField val textColors: TextColors,
    /** Button colours (packed), read by Java callers. */
    @JvmField val buttonColors: ButtonColors,
    val colors: Colors,
) {
    /**
     * Colour as a packed Long.
     */
    class TextColors(@JvmField val link: Long)

    class ButtonColors(@JvmField val content: Long)

    class Colors(
        val accent: Color,
        val background: Color,
        val surface: Color,
        val progress: Color,
        val progressTrack: Color,
    )

    class IconSet(val back: ImageVector, val close: ImageVector)

    /** Colour groups (packed), read by the compiled composables. */
    class ColorGroups(val surface: SurfaceColors, val content: ContentColors, val inverse: InverseColors, val link: LinkColors)

    /**
     * When no divider is given, it is read from ChatPalette each time an instance is built.
     */
    class SurfaceColors(val text: Long, val background: Long, val divider: Long = ChatPalette.surfaceVariant.packed())

    class ContentColors(val icon: Long, val primary: Long, val secondary: Long, val muted: Long)

    class InverseColors(val content: ContentColors)

    class LinkColors(val text: Long)

    /** The theme's measures (read for the recomposition they subscribe to; no value is used). */
    class Dimensions

    companion object {
        /**
         * Built once when the companion is first used; accent and progress share the palette's
         * primary colour.
         */
        private val default: AppTheme = ChatPalette.run {
            AppTheme(
                TextColors(link = tertiary.packed()),
                ButtonColors(content = onPrimary.packed()),
                Colors(
                    accent = primary,
                    background = background,
                    surface = surface,
                    progress = primary,
                    progressTrack = secondary,
                ),
            )
        }

        /**
         * In the inverse group every content colour is onPrimary, and muted is onPrimary at 60%
         * alpha.
         */
        private val colorGroups = ChatPalette.run {
            ColorGroups(
                surface = SurfaceColors(text = onSurface.packed(), background = surface.packed()),
                content = ContentColors(
                    icon = onSurfaceVariant.packed(),
                    primary = onBackground.packed(),
                    secondary = onSecondaryVariant.packed(),
                    muted = onBackgroundSemiTransparent.packed(),
                ),
                inverse = InverseColors(
                    ContentColors(
                        icon = onPrimary.packed(),
                        primary = onPrimary.packed(),
                        secondary = onPrimary.packed(),
                        muted = onPrimary.copy(alpha = 0.6f).packed(),
                    )
                ),
                link = LinkColors(text = tertiary.packed()),
            )
        }

        /**
         * One shared instance, returned to every caller.
         */
        private val dimensions = Dimensions()

        /** The theme instance the app provides. */
        val current: AppTheme get() = default

        /**
         * The auto-mirrored back arrow flips in right-to-left layouts; the close icon does not.
         */
        val icons: IconSet = IconSet(back = Icons.AutoMirrored.Filled.ArrowBack, close = Icons.Filled.Close)

        /**
         * Returns the same colour groups whatever composer is passed, null included.
         */
        @JvmStatic
        fun colors(composer: Any?): ColorGroups = colorGroups

        /**
         * Returns the one shared instance, so there is nothing to change per call.
         */
        @JvmStatic
        fun dimensions(composer: Any?): Dimensions = dimensions

        /**
         * Falls back to default where no provider is set. Because the local is static, providing a
         * new theme recomposes the whole subtree below the provider, not just the composables that
         * read it.
         */
        internal val local = staticCompositionLocalOf { default }
    }
}

/** The composition locals of the app theme. */
object ThemeLocals {
    /**
     * Exposes the companion's local to Java as a static field, so Java and Kotlin read the same
     * local.
     */
    @JvmField
    val LOCAL_THEME: androidx.compose.runtime.ProvidableCompositionLocal<AppTheme> = AppTheme.local
}

/** The brands the app can be themed for. */
enum class AppBrand {
    /**
     * Only one brand is listed.
     */
    SUPERSPORTBET,
}
