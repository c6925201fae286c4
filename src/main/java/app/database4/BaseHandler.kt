/*
 * Abstract base for the conversation-message DAO, with a static bridge to its message-type naming.
 */
package app.database4

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import storage.Lazies

/**
 * DAO type of the conversation-message store (ConversationMessageHandler): the emit / transform /
 * emitAll writes of storage.Lazies for message entries.
 */
abstract class BaseHandler : Lazies() {
    /**
     * The bridge casts to ConversationMessageHandler, so passing any other BaseHandler subclass
     * throws ClassCastException.
     */
    companion object {
        /** The stored name of a message type (ConversationMessageHandler.messageTypeName). */
        @JvmStatic
        fun messageTypeToString(dao: BaseHandler, type: Message.ConversationEntryMessageType): String =
            ConversationMessageHandler.messageTypeName(dao as ConversationMessageHandler, type)
    }
}
