/*
 * Builds a Material 3 scaffold: a top app bar with a back button and an optional title, a snackbar
 * host, and the caller's content padded clear of the bar. The content is handed a function that
 * shows a snackbar with the text of whatever it receives. That function launches on a coroutine
 * scope tied to the composition.
 */
package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.launch

/** The chat's screen scaffold, as the pre-chat screen (VectorPainterLoader.dorveNoContent) calls it. */
object ChatScaffold {
    /**
     * A top bar with [navigateBack] behind [icon] (and [title] when there is one) over [content] on
     * [background] (a packed colour); [content] is given the screen's show-snackbar function.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun show(
        navigateBack: () -> Unit, icon: Painter, title: String?, background: Long, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // remember keeps one SnackbarHostState across recompositions, so a snackbar already
        // showing survives them.
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // Color(background.toULong()) reads the Long as a packed colour, the same bits Color.value
        // holds.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { if (title != null) Text(title) },
                    navigationIcon = { IconButton(onClick = navigateBack) { Icon(icon, null) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = Color(background.toULong()),
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // message.toString() turns a null message into the text "null". Each call launches
                // its own coroutine, and showSnackbar waits while another snackbar is shown, so
                // calls queue up in order.
                val showSnackBar: (Any?) -> Any? = { message -> scope.launch { snackbarHostState.showSnackbar(message.toString()) } }
                content.invoke(showSnackBar, currentComposer, 0)
            }
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
