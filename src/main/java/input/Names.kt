// Bridge: made-up library type names in package input joined to the real library.
@file:Suppress("unused")

package input

/**
 * TextFieldValue and TextInputValue alias one type, so either name accepts the other's values.
 */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
/**
 * EditCommand is the input-method edit operation that is applied to a text field's buffer.
 */
typealias EditCommand = androidx.compose.ui.text.input.EditCommand
/** input.TextInputValue is TextFieldValue; input.KeyboardActionSet is KeyboardActions; input.KeyboardSettings is KeyboardOptions. */
typealias TextInputValue = androidx.compose.ui.text.input.TextFieldValue
/**
 * KeyboardActionSet is KeyboardActions, which holds the callbacks run for input-method actions
 * such as Done or Search.
 */
typealias KeyboardActionSet = androidx.compose.foundation.text.KeyboardActions
/**
 * In the mask-taking KeyboardSettings below, bit value 4 resets keyboardType to Unspecified and 8
 * resets imeAction: mask 12 drops both arguments, mask 4 keeps only imeAction, and mask 0 keeps
 * both.
 */
typealias KeyboardSettings = androidx.compose.foundation.text.KeyboardOptions
/** KeyboardSettings(keyboardType, imeAction, mask): KeyboardOptions(keyboardType = ..., imeAction = ...); mask bit 2 keyboardType, bit 3 imeAction keep their defaults. */
fun KeyboardSettings(keyboardType: androidx.compose.ui.text.input.KeyboardType, imeAction: androidx.compose.ui.text.input.ImeAction, mask: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = if (mask and 4 != 0) androidx.compose.ui.text.input.KeyboardType.Unspecified else keyboardType,
        imeAction = if (mask and 8 != 0) androidx.compose.ui.text.input.ImeAction.Unspecified else imeAction
    )

/** input.KeyboardSettings(keyboardType, imeAction, mask): KeyboardOptions of their int values (app.ui.callbacks). */
fun KeyboardSettings(keyboardType: Int, imeAction: Int, mask: Int): KeyboardSettings =
    app.ui.callbacks.KeyboardOptions(keyboardType, imeAction, mask)
