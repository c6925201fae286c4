/*
 * Turns a snackbar request into a suspend function of CoroutineScope, so it can be handed straight
 * to a coroutine launch. Its only state is the fields set at construction, and invoke reads just
 * hostState and text.
 */
package app.chat.ui6

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body [SnackBarTextHandler] launches: shows [text] in [hostState]'s snackbar and
 * returns when the snackbar is dismissed. Both kinds (0 and 1, one per handler mode) show the plain
 * message with the default short duration; the continuation argument is unused (it is the
 * compiled lambda's completion, always null here).
 */
internal class SuspendAction(
    val hostState: SnackbarHostState,
    val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until the snackbar goes away, and the SnackbarResult it returns is
        // dropped. SnackbarHostState shows one snackbar at a time, so a second request waits for
        // the first.
        hostState.showSnackbar(text)
    }
}
