/*
 * Draws one form text field whose text lives in remembered Compose state and is also written into
 * input.value, so whoever holds the input sees the latest text. Each edit updates the state,
 * copies the text into the input, then calls onInputChanged. Whether the input is required picks
 * the label and accessibility strings, while its text type and keyboard type set wrapping and the
 * keyboard.
 */
package form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.ValidationError
import com.supersportbet.sa.R

@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    input: TextInput,
    validationError: ValidationError?,
    onInputChanged: () -> Unit
) {
    // The state is keyed on input.id, so recompositions with the same id keep the typed text and
    // cursor, and a new id rebuilds the state from input.value.
    val fieldState = remember(input.id) {
        mutableStateOf(
            run {
                // The cursor starts at the end of the text: a value of "abc" gives selection 3..3,
                // and a null value gives empty text with selection 0..0.
                val length = input.value?.length ?: 0
                TextFieldValue(
                    text = input.value ?: "",
                    selection = TextRange(start = length, end = length),
                )
            },
        )
    }
    // This runs on every recomposition, so a new input object with the same id takes the
    // remembered text in place of its own value.
    input.value = fieldState.value.text
    // Only multi-line inputs may wrap; every other type stays on one line.
    val isSingleLine = when (input.textInputType) {
        TextInput.TextInputType.MultiLine -> false
        else -> true
    }
    // Comparing with true treats a null required flag as optional.
    val formMessageLabel = if (input.required == true) {
        stringResource(id = R.string.smi_form_message_required, input.label.title)
    } else {
        input.label.title
    }
    val inputAccessibility = if (input.required == true) {
        stringResource(id = R.string.smi_form_message_text_input_required_accessibility, input.label.title)
    } else {
        stringResource(id = R.string.smi_form_message_text_input_accessibility, input.label.title)
    }
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                contentDescription = inputAccessibility
            },
        value = fieldState.value,
        onValueChange = { textFieldValue ->
            fieldState.value = textFieldValue
            input.value = textFieldValue.text
            onInputChanged.invoke()
        },
        label = {
            Text(text = formMessageLabel)
        },
        placeholder = placeholder(input = input),
        prefix = prefix(input = input),
        isError = validationError != null,
        supportingText = supportingText(validationError, input, fieldState),
        colors = smiTextFieldColors(),
        singleLine = isSingleLine,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = input.keyboardType?.toKeyboardType() ?: KeyboardType.Text,
        ),
    )
}
