/*
 * Two chat composables: a button that spans the available width with medium-radius rounded
 * corners, and a light Material 3 theme built from ChatPalette for showing widgets outside the
 * chat.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import dimens.CornerRadius
import theme.ChatPalette

/** The chat's full-width button with a single line of text. */
@Composable
fun ChatButton(
    text: String,
    colors: ButtonColors,
    textStyle: TextStyle,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Every colour comes from the caller's ButtonColors, including the disabled ones Button uses
    // while enabled is false.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(CornerRadius.medium),
        colors = colors,
    ) {
        Text(text = text, style = textStyle)
    }
}

/** Material theme in the chat palette, for chat widgets shown on their own (previews). */
@Composable
fun ChatWidgetTheme(content: @Composable () -> Unit) {
    // run makes ChatPalette the receiver, so each right-hand name reads the palette's member.
    // Colour roles not listed keep lightColorScheme's defaults.
    val colorScheme = ChatPalette.run {
        lightColorScheme(
            primary = primary,
            onPrimary = onPrimary,
            secondary = secondary,
            onSecondary = onSecondary,
            tertiary = tertiary,
            background = background,
            onBackground = onBackground,
            surface = surface,
            onSurface = onSurface,
            surfaceVariant = surfaceVariant,
            onSurfaceVariant = onSurfaceVariant,
            error = error,
        )
    }
    // Only the colours change; typography and shapes are left to MaterialTheme's defaults.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
