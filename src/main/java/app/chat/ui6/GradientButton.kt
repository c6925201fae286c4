/*
 * Draws a rounded text button filled with a two-colour gradient. The modifier chain clips to a
 * CornerRadius.medium shape and paints the gradient in that same shape. It then makes the box
 * clickable and pads the content inside the click area. One content colour from ChatPalette serves
 * both the text and the loading spinner, so the two states look alike. The button takes no
 * modifier, so its size follows its content and padding.
 */
package app.chat.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dimens.CornerRadius
import theme.ChatPalette

/**
 * A text button filled with a horizontal gradient from [leadingColor] to [trailingColor]. An
 * [emphasized] button (the primary action) has bold light text; the others dark text. While
 * [isLoading] it shows a progress spinner instead of its text and takes no clicks.
 */
@Composable
fun coloredTextButton(
    text: String,
    isLoading: Boolean,
    leadingColor: Color,
    trailingColor: Color,
    emphasized: Boolean = false,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) {
    // One shape is used for both clip and background, so the gradient and the click ripple are cut
    // to the same corners.
    val shape = RoundedCornerShape(CornerRadius.medium)
    // Emphasis picks onPrimary, otherwise onSurface. The spinner below uses the same colour.
    val contentColor = if (emphasized) ChatPalette.onPrimary else ChatPalette.onSurface
    // Order matters in this chain: clickable comes before padding, so the padding is part of the
    // tappable area. With padding first, taps near the edges would be missed.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(Brush.horizontalGradient(listOf(leadingColor, trailingColor)), shape)
            .clickable(enabled = !isLoading, role = Role.Button, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Loading swaps the text for a 16dp spinner while clicks are disabled, so a second tap
        // during the action does nothing. The box then sizes to the spinner plus padding, so the
        // button's width can change when loading starts.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = contentColor, strokeWidth = 2.dp)
        } else {
            // An emphasized button copies titleSmall with bold weight. Other buttons use
            // titleSmall unchanged.
            val style = MaterialTheme.typography.titleSmall
            Text(
                text = text,
                color = contentColor,
                style = if (emphasized) style.copy(fontWeight = FontWeight.Bold) else style,
            )
        }
    }
}
