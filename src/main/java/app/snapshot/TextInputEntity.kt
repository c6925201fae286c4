package app.snapshot

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/** One row of the chat store's DatabaseTextInput table: the text input of form section [parentSectionId]. */
data class TextInputEntity(
    val parentSectionId: Long,
    val id: String,
    val label: String,
    val hintText: String? = null,
    val required: Boolean? = null,
    val textInputType: Input.TextInput.TextInputType? = null,
    val placeholder: String? = null,
    val prefixText: String? = null,
    val maximumCharacterCount: Int? = null,
    val textContentType: String? = null,
    val keyboardType: Input.TextInput.KeyboardType? = null,
    val inputType: Input.InputType,
)
