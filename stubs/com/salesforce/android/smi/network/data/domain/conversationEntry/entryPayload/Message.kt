// Stand-in for the chat SDK's Message model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/** A message: its kind and its content. */
sealed interface Message {
    val type: ConversationEntryMessageType
    val content: MessageFormat

    enum class ConversationEntryMessageType {
        StaticContentMessage, ChoicesMessage, ChoicesResponseMessage, FormMessage, FormResponseMessage, ValsaRex,
    }

    data class StaticContentMessage(override val content: StaticContentFormat) : Message {
        override val type get() = ConversationEntryMessageType.StaticContentMessage
    }

    data class ChoicesMessage(override val content: ChoicesFormat) : Message {
        override val type get() = ConversationEntryMessageType.ChoicesMessage
    }

    data class ChoicesResponseMessage(override val content: ChoicesResponseFormat) : Message {
        override val type get() = ConversationEntryMessageType.ChoicesResponseMessage
    }

    data class FormMessage(override val content: FormFormat) : Message {
        override val type get() = ConversationEntryMessageType.FormMessage
    }

    data class FormResponseMessage(override val content: FormResponseFormat) : Message {
        override val type get() = ConversationEntryMessageType.FormResponseMessage
    }
}
