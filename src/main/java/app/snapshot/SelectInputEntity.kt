package app.snapshot

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * One row of the chat store's DatabaseSelectInput table: the select (or option-picker) input of a
 * form section [parentSectionId]; its options are stored apart and joined when the section is read.
 */
data class SelectInputEntity(
    val parentSectionId: Long,
    val id: String,
    val label: String,
    val hintText: String? = null,
    val required: Boolean? = null,
    val multipleSelection: Boolean,
    val selectedOptionIndex: Int? = null,
    val inputType: Input.InputType,
)
