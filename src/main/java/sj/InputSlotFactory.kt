package sj

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import app.chat.screen.ChatScreen
import session.SessionRegistry
import store.SessionStore

/**
 * The chat UI's entry slot that MessagingInappActivity composes: [instance] hands out a slot for
 * the active chat session (session.SessionRegistry), or null when no session is open, and the
 * slot's [Compose] shows that session's chat screen.
 */
class InputSlotFactory private constructor(private val session: SessionStore?) {

    val linkableViewModelSlot: Any?
        get() = SessionRegistry.active?.let(::InputSlotFactory)

    @Composable
    fun Compose(activity: ComponentActivity) {
        ChatScreen(activity, checkNotNull(session))
    }

    companion object {
        val instance = InputSlotFactory(null)
    }
}
