package entries

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import telretor.chat.ui.composeInputSection

/** The user's answer to a form entry, handed to the feed's action callback when the last section is submitted. */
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

/**
 * A form entry of the feed: its title and message, then one section at a time
 * (telretor.chat.ui.composeInputSection: input, back, progress, next or submit). Moving past the
 * last section submits the form through [onSubmit]; moving back from the first stays there.
 */
@Composable
fun FormEntryContent(entryId: String, form: FormFormat.InputsFormat, onSubmit: (FormSubmission) -> Unit) {
    val sections = form.sections.filterIsInstance<InputSection.SingleInputSection>()
    val current = remember(entryId) { mutableIntStateOf(0) }
    Column {
        Text(form.formTitle.title, style = MaterialTheme.typography.titleSmall)
        Text(form.message.title, style = MaterialTheme.typography.bodyMedium)
        val section = sections.getOrNull(current.intValue) ?: return@Column
        composeInputSection(
            modifier = Modifier.height(240.dp),
            progress = (current.intValue + 1f) / sections.size,
            moveSection = { step ->
                val next = current.intValue + step.toInt()
                when {
                    next >= sections.size -> onSubmit(FormSubmission(entryId, form))
                    next >= 0 -> current.intValue = next
                }
            },
            section = section,
        )
    }
}
