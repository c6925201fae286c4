package entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

/** The user's answer to a form entry, handed to the shared view model when its last section is submitted (chat.navigation.FormViewModel). */
data class FormSubmission(val entryId: String, val form: FormFormat.InputsFormat) {
    /** The value given to each input of the form, shaped as app/form/storage keeps it (DatabaseInputValue). */
    val inputValues: List<InputValue>
        get() = form.sections.filterIsInstance<InputSection.SingleInputSection>().mapNotNull { it.input.inputValue() }
}

/** The value the user gave this input (text and dates as one value, picked options by id); null when none. */
fun Input.inputValue(): InputValue? = when (this) {
    is Input.TextInput -> value?.trim()?.takeIf { it.isNotEmpty() }
        ?.let { InputValue.SingleInputValue(id, Value(Value.ValueType.TextValue, it), label.title) }
    is Input.DatePickerInput -> value?.takeIf { it.isNotBlank() }
        ?.let { InputValue.SingleInputValue(id, Value(Value.ValueType.DateValue, it), label.title) }
    is Input.SelectInput -> value.takeIf { it.isNotEmpty() }
        ?.let { picked -> InputValue.SelectedOptionsInputValue(id, picked.map { it.optionId }, label.title) }
    is Input.OptionPickerInput -> selectedOptionIndex?.let(options::getOrNull)
        ?.let { InputValue.SelectedOptionsInputValue(id, listOf(it.optionId), label.title) }
}
