package sj

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import session.SessionRegistry
import store.SessionStore

/**
 * The chat screen's slot, as MessagingInappActivity reads it: the chat session the screen shows
 * ([session], the one SessionRegistry holds) and the composable that shows it.
 */
class InputSlotFactory(val session: SessionStore) {

    /** The chat screen of [session] in [activity]; opening it opens the session's conversation. */
    @Composable
    fun Compose(activity: ComponentActivity) {
        DisposableEffect(session) {
            val opening = activity.lifecycleScope.launch { session.open(activity) }
            onDispose { opening.cancel() }
        }
    }

    companion object {
        /** The chat UI's slots (this companion). */
        val instance: Companion get() = this

        /** The slot of the active chat session; null when no chat was started. */
        val linkableViewModelSlot: Any? get() = SessionRegistry.active?.let(::InputSlotFactory)
    }
}
