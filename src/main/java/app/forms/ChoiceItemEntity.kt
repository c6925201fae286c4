package app.forms

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

/**
 * One choice of a choices message as stored: the entry it belongs to, its text, the message's
 * choices format and its zero-based position in the list.
 */
data class ChoiceItemEntity(
    val parentEntryId: String,
    val text: String,
    val format: ChoicesFormat.ChoicesFormatType,
    val index: Int,
)
