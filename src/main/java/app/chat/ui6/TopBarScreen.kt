/*
 * Adapts topAppBar for chat screens. topAppBar supplies the inner padding, a snackbar host state
 * and a coroutine scope, and this file turns the last two into a plain showSnackBar callback for
 * the content.
 */
package app.chat.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

/**
 * A chat screen under the top bar ([topAppBar]: [title], back calls [onBack]) on [backgroundColor];
 * [content] is handed a way to show a message in the screen's snack bar.
 */
@Composable
fun TopBarScreen(
    title: String,
    onBack: () -> Unit,
    backgroundColor: Color,
    content: @Composable (showSnackBar: (String) -> Unit) -> Unit,
) = topAppBar(title, onBack, containerColor = backgroundColor) { padding, snackbarHostState, scope ->
    Box(Modifier.padding(padding)) {
        // Each message launches its own coroutine, so the callback returns at once. Messages then
        // show one after another in the host's queue.
        content { message -> scope.launch { snackbarHostState.showSnackbar(message) } }
    }
}
