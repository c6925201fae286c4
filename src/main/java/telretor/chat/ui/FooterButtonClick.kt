/*
 * Acts as a plain function object a button can hold. The click runs validate on the section's
 * input, passes the result to onAction, then either focuses the section or steps forward by one.
 * Only single-input sections are checked; every other section counts as valid and moves on. The
 * submit flag and the focus requester come from the caller, which owns the form state.
 */
package telretor.chat.ui

import android.util.Patterns
import androidx.compose.ui.focus.FocusRequester
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * The click of a form section's Next or Submit button. The section's input is validated first: an
 * invalid value reports its error through [onAction] and moves focus to the section, so the error
 * is announced; a valid one clears the error and moves one section forward. Moving past the last
 * section ([submit]) is what submits the form.
 */
class FooterButtonClick(
    val section: InputSection,
    val onAction: (Input.ValidationError?) -> Unit,
    val submit: Boolean,
    val moveSection: (Float) -> Unit,
    val focusRequester: FocusRequester,
) : () -> Unit {

    override fun invoke() {
        // A section that is not single-input, or has a null input, gives a null error and so
        // always advances.
        val error = (section as? InputSection.SingleInputSection)?.input?.let(::validate)
        // Called on every click, with null when valid, so an earlier error is cleared before
        // moving.
        onAction(error)
        if (error != null) {
            // Focus only moves on failure; the section does not move.
            focusRequester.requestFocus()
        } else {
            // A step of 1f moves exactly one section forward.
            moveSection(1f)
        }
    }

    companion object {
        /** Why [input]'s current value is not accepted, or null when it is. */
        @JvmStatic
        fun validate(input: Input): Input.ValidationError? {
            // A null required flag counts as not required.
            val required = input.required == true
            return when (input) {
                is Input.TextInput -> {
                    // Checks run on the trimmed value, and a null value counts as empty; "  " with
                    // required true gives Required, and with required false gives null, skipping
                    // every later check.
                    val value = input.value?.trim().orEmpty()
                    // Checks run in order and the first failure wins: emptiness, then length, then
                    // email, then URL.
                    val maximum = input.maximumCharacterCount
                    when {
                        value.isEmpty() -> if (required) Input.InputValidationError.Required else null
                        // Example: a maximum of 5 and "  abcdef " trimmed to six characters gives
                        // MaxCharacters, even if the text is also a bad email address.
                        maximum != null && value.length > maximum -> Input.TextInput.TextInputValidationError.MaxCharacters
                        // matches() requires the whole value to fit the pattern, not just part of
                        // it.
                        input.keyboardType == Input.TextInput.KeyboardType.Email &&
                            !Patterns.EMAIL_ADDRESS.matcher(value).matches() ->
                            Input.TextInput.TextInputValidationError.EmailAddress
                        // Only Uri keyboards are checked against the URL pattern; other keyboard
                        // types accept any non-empty text within the length limit.
                        input.keyboardType == Input.TextInput.KeyboardType.Uri &&
                            !Patterns.WEB_URL.matcher(value).matches() ->
                            Input.TextInput.TextInputValidationError.URL
                        else -> null
                    }
                }
                is Input.SelectInput ->
                    if (required && input.value.isEmpty()) Input.SelectInput.SelectInputValidationError.RequiredOneOrMore else null
                is Input.OptionPickerInput ->
                    if (required && input.selectedOptionIndex == null) Input.InputValidationError.Required else null
                is Input.DatePickerInput ->
                    if (required && input.value.isNullOrBlank()) Input.InputValidationError.Required else null
            }
        }
    }
}
