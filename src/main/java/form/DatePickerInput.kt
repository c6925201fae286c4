// Bridge: form.DatePickerInputKt.render, the name app.ui.ComposableLambdaWrapper's restart lambda calls, is the first
// commit's datePickerInput (form/FormInputs.kt).
package form

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * One of three render overloads in package form, chosen by input type; this one forwards both
 * arguments to datePickerInput unchanged.
 */
@Composable
fun render(input: Input.DatePickerInput, validationError: Input.ValidationError?) = datePickerInput(input, validationError)
