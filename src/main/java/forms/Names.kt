// Bridge: forms.PinFormField, the login pager's username field (PagerContent page 1), is the app's
// text field, fields.AppTextField.
package forms

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fields.AppTextField

/**
 * A null value shows as an empty field. The arguments are reordered into AppTextField's positional
 * order: placeholder goes before label, and two false flags and a null argument are fixed. Only
 * the modifier, text, callback, label texts and keyboard settings vary.
 */
@Composable
fun PinFormField(
    modifier: Modifier, value: String?, onValueChange: (String) -> Unit, label: String?, placeholder: String?,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
) = AppTextField(value ?: "", onValueChange, placeholder, label, false, false, null, keyboardOptions, keyboardActions, modifier)

/** The pre-chat form's mode app/ui/ComposeLambda3.kt kind 5 draws the form in (dorveno.DorveNoFields.render's). */
typealias FormState = prechatui.ViewMode
