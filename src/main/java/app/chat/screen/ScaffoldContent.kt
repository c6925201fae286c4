package app.chat.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Composable function to display the content of the screen scaffold.
 * The back button fades in while it is not hidden.
 *
 * @param onBackClick Callback invoked when the back button is clicked.
 * @param hideBackButton Whether the back button should be hidden.
 */
@Composable
internal fun ColumnScope.ScaffoldContent(
    onBackClick: () -> Unit,
    hideBackButton: Boolean,
) {
    // Only the entrance is animated. With ExitTransition.None the button disappears at once when
    // hideBackButton turns true, and fades back in when it turns false.
    AnimatedVisibility(
        visible = !hideBackButton,
        enter = fadeIn(),
        exit = ExitTransition.None,
    ) {
        BackButton(onClick = onBackClick)
    }
}
