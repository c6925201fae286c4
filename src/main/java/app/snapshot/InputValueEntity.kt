package app.snapshot

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/**
 * One row of the chat store's DatabaseInputValue table: a value the user gave a form input,
 * stored under the form entry it answers. [id] 0 asks the database for a new id.
 */
data class InputValueEntity(
    val parentEntryId: String,
    val inputValueType: InputValue.InputValueType,
    val inputValueId: String,
    val inputValueLabel: String? = null,
    val valueType: Value.ValueType? = null,
    val value: String? = null,
    val id: Long = 0,
)
