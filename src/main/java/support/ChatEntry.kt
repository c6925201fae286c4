package support

import java.util.UUID

/** The in-app chat as the rest of the app starts it. */
interface ChatEntry {
    /** The open conversation to resume, or a new identifier when there is none. */
    suspend fun findOpenConversationId(): UUID

    /** Opens the chat screen; [smsNumber], when given, is sent as a hidden pre-chat field. */
    suspend fun startChat(smsNumber: String?)
}
