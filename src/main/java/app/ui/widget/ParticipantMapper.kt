/*
 * Holds one composable that shows text through material3's Text with the given modifier and style,
 * leaving every other Text parameter at its default.
 */
package app.ui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The app's holder of small text composables in this package (the minifier's merged name).
 * StyledText shows one line of text with the given modifier and style (CheckboxLabel's marks).
 */
object ParticipantMapper {
    @Composable
    fun StyledText(text: String, modifier: Modifier, style: TextStyle) {
        Text(text = text, modifier = modifier, style = style)
    }
}
