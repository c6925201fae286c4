/*
 * Renders a form message's select, option-picker and date-picker inputs in Compose, and builds the
 * slots, colours and error texts for its text field. Each renderer keeps the current answer in
 * state remembered under the input's id and also writes it into the input object, so the input
 * carries the answer, not just the screen. A new input id drops the remembered state and starts
 * again from that input's stored value.
 */
package form

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.DatePickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.OptionPickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.SelectInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.ValidationError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.supersportbet.sa.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// The form message's input renderers and the text field's slots (renderInput and TextInputField
// call them).

/** The text field's placeholder slot: the input's placeholder text, when it has one. */
fun placeholder(input: TextInput): (@Composable () -> Unit)? =
    input.placeholder?.let { text -> { Text(text = text) } }

/** The text field's prefix slot: the input's prefix text, when it has one. */
fun prefix(input: TextInput): (@Composable () -> Unit)? =
    input.prefixText?.let { text -> { Text(text = text) } }

/**
 * The text field's supporting line: the validation message when there is an error, else the
 * character count against the input's maximum when it has one, else nothing.
 */
fun supportingText(
    validationError: ValidationError?,
    input: TextInput,
    fieldState: MutableState<TextFieldValue>,
): (@Composable () -> Unit)? = when {
    // The slots are composable lambdas, so colorResource and stringResource run when the field
    // draws them. An error comes first, so when there is both an error and a maximum, only the
    // message shows.
    validationError != null -> {
        { Text(text = validationMessage(validationError), color = colorResource(R.color.smi_color_error)) }
    }
    // Counts the field's current text: with 12 characters typed and a maximum of 50, the divider
    // string is formatted with 12 and 50.
    input.maximumCharacterCount != null -> {
        { Text(text = stringResource(R.string.smi_form_message_divider, fieldState.value.text.length, input.maximumCharacterCount)) }
    }
    else -> null
}

/** The chat's text field colours (the chat's error colour for invalid input). */
@Composable
fun smiTextFieldColors(): TextFieldColors {
    // One lookup feeds the indicator, label and supporting text so they match; all other colours
    // keep the TextFieldDefaults values.
    val error = colorResource(R.color.smi_color_error)
    return TextFieldDefaults.colors(
        errorIndicatorColor = error,
        errorLabelColor = error,
        errorSupportingTextColor = error,
    )
}

/** The message shown for a validation error. */
@Composable
internal fun validationMessage(error: ValidationError): String = when (error) {
    // Each case is compared against a known error object; any other error falls to the generic
    // required message.
    TextInput.TextInputValidationError.EmailAddress -> stringResource(R.string.smi_form_message_text_invalid_email)
    TextInput.TextInputValidationError.URL -> stringResource(R.string.smi_form_message_text_invalid_url)
    SelectInput.SelectInputValidationError.RequiredOneOrMore -> stringResource(R.string.smi_form_message_option_required_message)
    else -> stringResource(R.string.smi_form_message_text_input_required_message)
}

/**
 * Required false or null both show the plain title; only true uses the required format.
 */
@Composable
private fun inputLabel(input: Input): String =
    if (input.required == true) stringResource(R.string.smi_form_message_required, input.label.title) else input.label.title

/**
 * Option kinds without a title show their optionId instead.
 */
private fun OptionItem.displayTitle(): String = when (this) {
    is OptionItem.TypedOptionItem.TitleOptionItem -> title
    is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> title
    else -> optionId
}

@Composable
private fun ErrorLine(validationError: ValidationError?) {
    if (validationError != null) {
        Text(
            text = validationMessage(validationError),
            color = colorResource(R.color.smi_color_error),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * A select input: one row per option, check boxes when several may be picked, radio buttons
 * otherwise. The picked options are kept in the input's value.
 */
@Composable
fun selectInput(input: SelectInput, validationError: ValidationError?) {
    // Remembered under input.id: recomposition keeps the picks, while a different input starts
    // from its own stored value.
    var selected by remember(input.id) { mutableStateOf(input.value) }
    val multiple = input.multipleSelection == true
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = inputLabel(input), style = MaterialTheme.typography.bodyMedium)
        input.hintText?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        // Picks are matched by optionId, not identity, so an option with an equal id shows as
        // selected.
        input.options.forEach { option ->
            val isSelected = selected.any { it.optionId == option.optionId }
            // With multiple selection, a picked option is removed and an unpicked one appended;
            // with single selection the list is replaced, so tapping the picked radio keeps it
            // picked. Starting from [A] with multiple selection, tapping B gives [A, B], then
            // tapping A gives [B].
            val onToggle = {
                selected = when {
                    multiple && isSelected -> selected.filterNot { it.optionId == option.optionId }
                    multiple -> selected + option
                    else -> listOf(option)
                }
                input.value = selected
            }
            // The row is the one tap target; the null handlers on the checkbox and radio keep a
            // tap from being handled twice.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().toggleable(value = isSelected, onValueChange = { onToggle() }),
            ) {
                if (multiple) Checkbox(checked = isSelected, onCheckedChange = null)
                else RadioButton(selected = isSelected, onClick = null)
                Text(text = option.displayTitle())
            }
        }
        ErrorLine(validationError)
    }
}

/** An option picker: the options as a single-choice list; the pick is the input's selectedOptionIndex. */
@Composable
fun optionPickerInput(input: OptionPickerInput, validationError: ValidationError?) {
    // Starts from the stored index; an index that matches no position leaves every row unselected
    // until a tap.
    var selectedIndex by remember(input.id) { mutableStateOf(input.selectedOptionIndex) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = inputLabel(input), style = MaterialTheme.typography.bodyMedium)
        input.hintText?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        // Each tap stores the position in both the state and input.selectedOptionIndex, so the
        // answer is an index into options.
        input.options.forEachIndexed { index, option ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().selectable(selected = selectedIndex == index, onClick = {
                    selectedIndex = index
                    input.selectedOptionIndex = index
                }),
            ) {
                RadioButton(selected = selectedIndex == index, onClick = null)
                Text(text = option.displayTitle())
            }
        }
        ErrorLine(validationError)
    }
}

/**
 * A date picker input: a read-only field showing the picked date; tapping it opens the platform
 * date picker bounded by the input's minimum and maximum dates. The date is stored in the input's
 * value in its date format (yyyy-MM-dd when it has none).
 */
@Composable
fun datePickerInput(input: DatePickerInput, validationError: ValidationError?) {
    val context = LocalContext.current
    // Rebuilt only when the format changes; Locale.US keeps digits and month names fixed on every
    // device, so text this formatter writes parses back.
    val format = remember(input.dateFormat) { SimpleDateFormat(input.dateFormat ?: "yyyy-MM-dd", Locale.US) }
    var value by remember(input.id) { mutableStateOf(input.value ?: input.startDate) }
    // Written on every composition, so the input holds the startDate default even if the picker
    // never opens.
    input.value = value
    // Opens on the current value's date when it parses, else on today. Values and bounds that fail
    // to parse are skipped through runCatching instead of throwing, and bounds that do parse limit
    // the picker as epoch milliseconds.
    val openPicker = {
        val calendar = Calendar.getInstance()
        value?.let { runCatching { format.parse(it) }.getOrNull() }?.let { calendar.time = it }
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                // The dialog's month is zero-based, as Calendar's is, so it goes to set unchanged;
                // the default yyyy-MM-dd format drops picked's time of day.
                value = format.format(picked.time)
                input.value = value
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        input.minimumDate?.let { runCatching { format.parse(it) }.getOrNull() }?.let { dialog.datePicker.minDate = it.time }
        input.maximumDate?.let { runCatching { format.parse(it) }.getOrNull() }?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Disabled and read-only, the field takes no typing; the clickable modifier opens the
        // picker, and isError colours the field when validation fails.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(text = inputLabel(input)) },
            placeholder = input.hintText?.let { hint -> { Text(text = hint) } },
            isError = validationError != null,
            modifier = Modifier.fillMaxWidth().clickable { openPicker() },
        )
        ErrorLine(validationError)
    }
}
