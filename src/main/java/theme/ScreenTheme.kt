/*
 * Builds one ScreenTheme from ChatPalette roles, once, when the file's class loads; chatTheme,
 * currentTheme and smiTheme all return that same instance, so a colour changed here reaches every
 * caller of any of them. ScreenColors keeps Compose Colors, and many of its fields share one role,
 * so different names can draw the same colour.
 */
package theme

import androidx.compose.ui.graphics.Color

/** Colours of the chat's full screens (transcript, dialogs, attachment viewer, placeholders). */
class ScreenTheme(val colors: ScreenColors, val palette: ScreenPalette)

/**
 * textPrimary and primaryText are set to the same role, and so are textSecondary and
 * secondaryText.
 */
class ScreenColors(
    val background: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val primaryText: Color,
    val secondaryText: Color,
    val primaryButton: Color,
    val primaryButtonText: Color,
    val secondaryButton: Color,
    val confirmButtonBackground: Color,
    val confirmButtonText: Color,
    val cancelButtonBackground: Color,
    val cancelButtonText: Color,
    val divider: Color,
    val loadingIndicator: Color,
    val loadingIndicatorTrack: Color,
    val actionBarBackground: Color,
    val placeholder: Color,
    val avatarBackground: Color,
    val dialogBackground: Color,
    val dialogTitle: Color,
    val dialogSubtitle: Color,
    val progressIndicator: Color,
)

/**
 * footerBackground is surface, the role ChatTheme.tokens also uses for inputBarBackground.
 */
class ScreenPalette(val footerBackground: Color)

/**
 * Example: primaryButton, confirmButtonBackground, loadingIndicator and progressIndicator all
 * resolve to primary, while actionBarBackground is the literal navigationBackground rather than a
 * Palette tone.
 */
private val screenTheme = ChatPalette.run {
    ScreenTheme(
        ScreenColors(
            background = background,
            textPrimary = onBackground,
            textSecondary = onSecondaryVariant,
            primaryText = onBackground,
            secondaryText = onSecondaryVariant,
            primaryButton = primary,
            primaryButtonText = onPrimary,
            secondaryButton = secondary,
            confirmButtonBackground = primary,
            confirmButtonText = onPrimary,
            cancelButtonBackground = secondary,
            cancelButtonText = onSecondary,
            divider = surfaceSecondaryVariant,
            loadingIndicator = primary,
            loadingIndicatorTrack = secondary,
            actionBarBackground = navigationBackground,
            placeholder = surfaceVariant,
            avatarBackground = secondaryActive,
            dialogBackground = background,
            dialogTitle = onBackground,
            dialogSubtitle = onSecondaryVariant,
            progressIndicator = primary,
        ),
        ScreenPalette(footerBackground = surface),
    )
}

/** The theme of the chat screens. */
fun chatTheme(): ScreenTheme = screenTheme

/** The theme of the screen being shown (the chat theme; the app has one). */
fun currentTheme(): ScreenTheme = screenTheme

/** The Salesforce messaging (chat) theme. */
fun smiTheme(): ScreenTheme = screenTheme
