package app.snapshot

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/** One row of the chat store's DatabaseDatePickerInput table: the date input of form section [parentSectionId]. */
data class DatePickerInputEntity(
    val parentSectionId: Long,
    val id: String,
    val label: String,
    val hintText: String? = null,
    val required: Boolean? = null,
    val dateFormat: String? = null,
    val startDate: String? = null,
    val minimumDate: String? = null,
    val maximumDate: String? = null,
    val inputType: Input.InputType,
)
