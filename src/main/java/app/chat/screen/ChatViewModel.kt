package app.chat.screen

import androidx.lifecycle.ViewModel
import client.CoreClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID
import java.util.logging.Logger

/** The chat screen's logger (ChatScreenContent, ChatLifecycleHandler). */
internal val logger: Logger = Logger.getLogger("app.chat.screen")

/**
 * The chat screen's view model: the messaging [client] it shows a conversation of, and the
 * conversation's [conversationChannel] (set once the screen shows one).
 */
internal class ChatViewModel(val client: CoreClient, conversationId: UUID) : ViewModel() {
    val logger: Logger = Logger.getLogger(ChatViewModel::class.java.name)

    var conversationChannel: ConversationChannel? = ConversationChannel(conversationId)
}

/** A conversation as the chat screen shows it: [active] while the screen is in front. */
internal class ConversationChannel(val conversationId: UUID) {
    val active = MutableStateFlow(false)

    fun setActive(isActive: Boolean, scope: CoroutineScope) {
        active.value = isActive
    }
}
