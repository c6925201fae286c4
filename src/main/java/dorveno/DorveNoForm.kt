package dorveno

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.chat.ui5.AbstractOneDimensionalWriter
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.supersportbet.sa.R
import factories.LazyFactory
import kotlinx.coroutines.CompletableDeferred
import listeners.FieldListener

/**
 * The pre-chat form of a new conversation (the state app/ui/TermsListLambda's form list is given):
 * the deployment's visible [fields] in order and its [terms]; [submitted] completes once every
 * field and the terms pass their checks.
 */
class DorveNoFormState(val fields: List<PreChatField>, val terms: TermsAndConditions?) {
    val submitted = CompletableDeferred<Unit>()

    /** Checks every field (PreChatField.validate) and the required terms; true when all pass. */
    fun check(): Boolean {
        fields.forEach { it.errorType = it.validate() }
        terms?.takeIf { it.isTermsAndConditionsEnabled && it.isTermsAndConditionsRequired == true }?.let {
            it.errorType = if (it.isChecked) PreChatErrorType.None else PreChatErrorType.RequiresTermsAccepted
        }
        return fields.all { it.errorType == PreChatErrorType.None } && terms?.errorType != PreChatErrorType.RequiresTermsAccepted
    }
}

/**
 * Start-up piece standing in for the pre-chat screen of merged classes that can't compile yet
 * (app/events2/VectorPainterLoader.kt dorveNoScreen and dorveNoContent, whose DorveNoViewModel has no
 * class; app/ui/TermsListLambda.kt case 2, the form's list): the title, each field (choice lists
 * through AbstractOneDimensionalWriter.ChoiceListItem, the others through [DorveNoFieldItem]), the
 * terms (LazyFactory.TermsSection) and the submit button, which checks the form, shows the errors
 * and, when all pass, submits it.
 */
@Composable
fun DorveNoForm(state: DorveNoFormState) {
    var validate by remember(state) { mutableStateOf(false) }
    val listener = remember(state) { FieldListener {} }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.smi_pre_chat_title), style = MaterialTheme.typography.headlineSmall)
                // Once submitted, the fields show their errors (checked again as they change).
                state.fields.forEach { field ->
                    if (field is ChoiceListField) AbstractOneDimensionalWriter.ChoiceListItem(Modifier, false, field, validate, listener)
                    else DorveNoFieldItem(Modifier, field, false, validate, listener)
                }
                state.terms?.let { LazyFactory.TermsSection(Modifier, it, false, validate) }
                Button(onClick = {
                    validate = true
                    if (state.check()) state.submitted.complete(Unit)
                }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.smi_pre_chat_submit_button))
                }
            }
        }
    }
}

/**
 * Stands in for app/billing/reflect/CollectionUtils.kt DorveNoFieldItem (dorveNoTextField there),
 * the merged class's pre-chat text field: an outlined field with the field's label (marked when
 * required) and the keyboard of its type, locked when the field is not editable. Typing stores the
 * input in the field and tells [listener]; with [showError] the input is checked as it changes and
 * the field's error shows under it.
 */
@Composable
fun DorveNoFieldItem(modifier: Modifier, field: PreChatField, readOnly: Boolean, showError: Boolean, listener: FieldListener) {
    var text by remember(field) { mutableStateOf(field.userInput) }
    val label = if (field.required) stringResource(R.string.smi_pre_chat_required, field.labels.display) else field.labels.display
    val error = field.errorType.takeIf { showError && it != PreChatErrorType.None }
    OutlinedTextField(
        value = text,
        onValueChange = { value ->
            text = value
            field.userInput = value
            if (showError) field.errorType = field.validate()
            listener.onFieldChanged(field)
        },
        modifier = modifier.fillMaxWidth(),
        enabled = field.isEditable,
        readOnly = readOnly,
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(stringResource(errorText(it))) } },
        keyboardOptions = KeyboardOptions(
            keyboardType = when (field.type) {
                PreChatFieldType.Email -> KeyboardType.Email
                PreChatFieldType.Number -> KeyboardType.Number
                PreChatFieldType.Phone -> KeyboardType.Phone
                else -> KeyboardType.Text
            },
        ),
        singleLine = true,
    )
}

private fun errorText(error: PreChatErrorType): Int = when (error) {
    PreChatErrorType.EmailFormat -> R.string.smi_form_message_text_invalid_email
    PreChatErrorType.NumberFormat -> R.string.smi_pre_chat_invalid_number
    PreChatErrorType.PhoneFormat -> R.string.smi_pre_chat_invalid_phone
    PreChatErrorType.MaxLength -> R.string.smi_pre_chat_too_long
    else -> R.string.smi_form_message_text_input_required_message
}
