/*
 * Picks the composable that draws a form input from its runtime kind and passes each one the
 * current validation error. Only the text branch gets onInputChanged, so select, option picker and
 * date picker inputs are drawn without a change callback.
 */
package form

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.DatePickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.OptionPickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.SelectInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.ValidationError

@Composable
fun renderInput(input: Input, validationError: ValidationError?, onInputChanged: () -> Unit) {
    // The when is a statement with no else branch, so an input that matches none of these four
    // types draws nothing.
    when (input) {
        is SelectInput -> {
            selectInput(input, validationError)
        }
        is OptionPickerInput -> {
            optionPickerInput(input, validationError)
        }
        is DatePickerInput -> {
            datePickerInput(input, validationError)
        }
        is TextInput -> {
            TextInputField(input = input, onInputChanged = onInputChanged, validationError = validationError)
        }
    }
}
