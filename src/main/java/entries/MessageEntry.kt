package entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * A row of the chat store's DatabaseMessage table (also named messages.DatabaseMessage): a
 * message entry's type and format, its text, the message it replies to, why it was sent, its
 * identifier and whether it was revised.
 */
data class MessageEntry(
    val entryId: String,
    val messageType: Message.ConversationEntryMessageType,
    val formatType: MessageFormat.FormatType,
    val text: String? = null,
    val inReplyToMessageId: String? = null,
    val messageReason: MessageReason? = null,
    val identifier: String = "-1",
    val wasRevised: Boolean? = null,
)
