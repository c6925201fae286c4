/*
 * Draws the app's single-line outlined text field, with an optional label and placeholder and
 * password masking, and gives Java callers a static entry point to it. textField adapts its
 * untyped change callback to the String callback and picks the full-width modifier when none is
 * given. It hands the remaining field settings to AppTextField, which maps null keyboard options
 * and actions to the library defaults.
 */
@file:Suppress("UNUSED_PARAMETER")
package fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's text field (the login screen's phone and password fields): an outlined field with
 * its label and placeholder; a password field hides its text unless [passwordVisible], with a
 * Show/Hide button that calls [onTogglePassword].
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    label: String?,
    isPassword: Boolean,
    passwordVisible: Boolean,
    onTogglePassword: (() -> Any?)?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    // A null label or placeholder leaves that slot empty. The Show/Hide button appears only for a
    // password field that has a toggle callback. Example: isPassword true and passwordVisible
    // false give masked text and a Show button. A tap calls onTogglePassword, and the text appears
    // only once the caller passes passwordVisible true, because the field keeps no visibility
    // state.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        trailingIcon = if (isPassword && onTogglePassword != null) {
            { TextButton(onClick = { onTogglePassword() }) { Text(if (passwordVisible) "Hide" else "Show") } }
        } else null,
        visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = true,
    )
}

object SendRequest {
    /** AppTextField in compiled form (explicit composer, changed flags and defaults mask). */
    @JvmStatic
    fun textField(
        modifier: Modifier?, value: String, textStyle: Any?, onValueChange: (Any?) -> Any?,
        placeholder: String?, label: String?, leadingIcon: Any?, isPassword: Boolean, passwordVisible: Boolean,
        onTogglePassword: (() -> Any?)?, maxLength: Int, readOnly: Boolean, isError: Boolean, minLines: Int, maxLines: Int,
        keyboardOptions: KeyboardOptions?, trailing: Any?, color: Long, background: Long,
        keyboardActions: KeyboardActions?, supporting: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = (@Composable {
        // The callback's return value is dropped.
        AppTextField(
            value, { onValueChange(it) }, placeholder, label, isPassword, passwordVisible, onTogglePassword,
            keyboardOptions, keyboardActions, modifier ?: Modifier.fillMaxWidth(),
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
