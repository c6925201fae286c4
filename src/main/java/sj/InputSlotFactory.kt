package sj

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.screen.ChatViewModel
import app.chat.screen.onChatResumed
import core.CoreClientProvider
import kotlinx.coroutines.launch
import session.SessionRegistry
import store.SessionStore

/**
 * The chat screen's slot, as MessagingInappActivity reads it: the chat session the screen shows
 * ([session], the one SessionRegistry holds) and the composable that shows it.
 */
class InputSlotFactory(val session: SessionStore) {

    /**
     * The chat screen of [session] in [activity]: opening it opens the session's conversation, and
     * while it is resumed the client's server events stream in (ChatLifecycleHandler).
     */
    @Composable
    fun Compose(activity: ComponentActivity) {
        DisposableEffect(session) {
            val opening = activity.lifecycleScope.launch { session.open(activity) }
            onDispose { opening.cancel() }
        }
        val client = CoreClientProvider.create(activity, session.profile.coreConfig)
        val chatViewModel = viewModel(activity) { ChatViewModel(client, session.profile.identifier) }
        LifecycleResumeEffect(chatViewModel) { onChatResumed(chatViewModel) }
    }

    companion object {
        /** The chat UI's slots (this companion). */
        val instance: Companion get() = this

        /** The slot of the active chat session; null when no chat was started. */
        val linkableViewModelSlot: Any? get() = SessionRegistry.active?.let(::InputSlotFactory)
    }
}
