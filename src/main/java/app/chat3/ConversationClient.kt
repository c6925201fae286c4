// The chat client app/conversation3/ConversationStore is built over, written from its reads (conversations, updates); no file implements it.
package app.chat3

import kotlinx.coroutines.flow.Flow

/** The client's conversations and the updates to them, as flows. */
interface ConversationClient {
    /**
     * Elements are typed Any?, so nothing here fixes what a value is or whether it is null.
     */
    val conversations: Flow<Any?>
    val updates: Flow<Any?>
}
