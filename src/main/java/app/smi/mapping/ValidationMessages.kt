/*
 * Maps a form input validation error to a localized message from the app's string resources. The
 * lookup is a type switch over three error families, followed by a when over each family's cases.
 * Null, or an error outside those families, yields null.
 */
package app.smi.mapping

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.supersportbet.sa.R

object ValidationMessages {
    /** getValidationMessage under the name ComposeSwitchLambda kind 17 calls. */
    @JvmStatic
    fun messageFor(e: Input.ValidationError?, context: Context): String? = getValidationMessage(e, context)

    /**
     * Each inner when is a returned expression with no else branch, so it must cover every case of
     * its type. Adding a case to one of these error types stops this from compiling until it is
     * handled.
     */
    @JvmStatic
    fun getValidationMessage(e: Input.ValidationError?, context: Context): String? {
        when (e) {
            is Input.InputValidationError -> return when (e) {
                Input.InputValidationError.Required -> context.getString(R.string.smi_form_message_text_input_required_message)
            }

            is Input.TextInput.TextInputValidationError -> return when (e) {
                Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(R.string.smi_form_message_text_invalid_email)
                // MaxCharacters yields an empty string rather than null, so the caller gets a
                // message value that has no text.
                Input.TextInput.TextInputValidationError.MaxCharacters -> ""
                Input.TextInput.TextInputValidationError.URL -> context.getString(R.string.smi_form_message_text_invalid_url)
            }

            is Input.SelectInput.SelectInputValidationError -> return when (e) {
                Input.SelectInput.SelectInputValidationError.RequiredOneOrMore -> context.getString(R.string.smi_form_message_option_required_message)
            }
        }
        // This line is reached for a null error and for any ValidationError outside the three
        // families above.
        return null
    }
}
