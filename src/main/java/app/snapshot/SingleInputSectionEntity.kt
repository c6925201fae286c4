package app.snapshot

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * One row of the chat store's DatabaseSingleInputSection table: a form section holding one input,
 * stored under the message entry that carries the form. [id] 0 asks the database for a new id.
 */
data class SingleInputSectionEntity(
    val parentEntryId: String,
    val nextSectionInputId: String? = null,
    val submitForm: Boolean? = null,
    val sectionType: InputSection.SectionType,
    val id: Long = 0,
)
