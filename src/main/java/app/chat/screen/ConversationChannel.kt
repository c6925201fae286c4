/*
 * Holds one conversation's active flag as a state flow that starts false; collectors of active see
 * every value setActive writes.
 */
package app.chat.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/** A conversation as the chat screen shows it: [active] while the screen is in front. */
internal class ConversationChannel(val conversationId: UUID) {
    val active = MutableStateFlow(false)

    fun setActive(isActive: Boolean, scope: CoroutineScope) {
        active.value = isActive
    }
}
