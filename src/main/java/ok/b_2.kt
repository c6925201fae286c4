// ok.b_2: a, the date picker input app.ui.ComposeLambda kind 7 restarts (the input, three dates as epoch millis, its
// validation error), written from that call: it draws the input through the tree's form.datePickerInput (the dates
// are the input's own; plain guess that they are not drawn apart).
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package ok

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import form.datePickerInput

object b_2 {
    /**
     * Only input and validationError reach the drawn input. selectedDate, minDate, maxDate and
     * changed are accepted but not read, so passing other dates changes nothing here. The lambda
     * runs in the caller's composer with 0 as its changed flags.
     */
    @JvmStatic fun a(
        input: Input.DatePickerInput, selectedDate: Long?, minDate: Long?, maxDate: Long?,
        validationError: Input.ValidationError?, composer: Composer, changed: Int,
    ) = (@Composable { datePickerInput(input, validationError) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
