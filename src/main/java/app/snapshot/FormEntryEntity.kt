package app.snapshot

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

/**
 * One row of the chat store's DatabaseFormInputs table: a form message stored under its entry
 * (title, message, the experience type's confirm message and inputs, and the form's format type).
 */
data class FormEntryEntity(
    val parentEntryId: String,
    val title: String,
    val message: String,
    val confirmMessage: String? = null,
    val inputs: String? = null,
    val formFormatType: FormFormat.FormFormatType? = null,
)
