// Bridge: form.OptionPickerInputKt.render, the name app.ui.ComposableLambdaWrapper's restart lambda calls, is the first
// commit's optionPickerInput (form/FormInputs.kt).
package form

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * The SelectInput and DatePickerInput overloads share this name; an OptionPickerInput argument
 * picks this one, which hands straight to optionPickerInput.
 */
@Composable
fun render(input: Input.OptionPickerInput, validationError: Input.ValidationError?) = optionPickerInput(input, validationError)
