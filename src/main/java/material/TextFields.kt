/*
 * Lets Java code build an outlined material3 text field and its colour set from flat arguments.
 * FieldDefaults.colors turns each long into a Color and fills all three container states from one
 * value; TextFields.outlined replaces nulls and non-positive line counts with concrete values and
 * wraps each non-null slot. Both run a composable lambda on the composer handed in, so they must
 * be called during its composition. The TextFieldColors that colors returns is the type outlined
 * takes as colors.
 */
package material

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** A colour slot of the compiled call: 0 (unset) is Color.Unspecified. */
private fun fieldColor(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** material3 OutlinedTextFieldDefaults, as the pre-chat text field (CollectionUtils.dorveNoTextField) calls it. */
object FieldDefaults {
    // Java sees this as the getter instance(), returning the same single object; colors is also
    // @JvmStatic, so it is reachable statically or through that getter.
    @get:JvmName("instance") val INSTANCE: FieldDefaults get() = this

    /**
     * OutlinedTextFieldDefaults.colors in its compiled form: text (focused, unfocused, disabled),
     * unfocused and disabled border, unfocused label, focused border, an unset slot, containers,
     * error border, cursor, focused and disabled label, error label.
     */
    @JvmStatic
    fun colors(
        focusedText: Long, unfocusedText: Long, disabledText: Long, unfocusedBorder: Long, disabledBorder: Long,
        unfocusedLabel: Long, focusedBorder: Long, unset: Long, container: Long, errorBorder: Long, cursor: Long,
        focusedLabel: Long, disabledLabel: Long, errorLabel: Long, composer: Composer, changed: Int,
    ): TextFieldColors = (@Composable {
        // Each long goes through fieldColor: 0 becomes Color.Unspecified, any other value is used
        // as Color's packed bits unchanged. Arguments are named here, so callers must follow the
        // parameter order, not this call's: focusedBorder, for instance, is the seventh long.
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = fieldColor(focusedText), unfocusedTextColor = fieldColor(unfocusedText), disabledTextColor = fieldColor(disabledText),
            focusedContainerColor = fieldColor(container), unfocusedContainerColor = fieldColor(container), disabledContainerColor = fieldColor(container),
            cursorColor = fieldColor(cursor), focusedBorderColor = fieldColor(focusedBorder), unfocusedBorderColor = fieldColor(unfocusedBorder),
            disabledBorderColor = fieldColor(disabledBorder), errorBorderColor = fieldColor(errorBorder), focusedLabelColor = fieldColor(focusedLabel),
            unfocusedLabelColor = fieldColor(unfocusedLabel), disabledLabelColor = fieldColor(disabledLabel), errorLabelColor = fieldColor(errorLabel),
        )
    } as (Composer, Int) -> TextFieldColors).invoke(composer, 0)
}

/** material3 text fields in their compiled form. */
object TextFields {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource, colors); the slots are
     * composable lambdas, null or 0 leaving the library's default.
     */
    @JvmStatic
    fun outlined(
        value: TextFieldValue, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: ComposableLambda?, placeholder: ComposableLambda?, leadingIcon: ComposableLambda?,
        trailingIcon: ComposableLambda?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = (@Composable {
        // Nulls fall back: textStyle to LocalTextStyle.current, visualTransformation to None, and
        // a null slot stays empty; each non-null slot is invoked with currentComposer and 0.
        // Counts below 1 are replaced so both line values are at least 1: maxLines 0 gives 1 when
        // singleLine, else Int.MAX_VALUE; maxLines 4 stays 4; minLines 0 or -2 gives 1.
        // onValueChange is wrapped so the new TextFieldValue reaches the caller's function as
        // Any?.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = label?.let { slot -> { slot.invoke(currentComposer, 0) } },
            placeholder = placeholder?.let { slot -> { slot.invoke(currentComposer, 0) } },
            leadingIcon = leadingIcon?.let { slot -> { slot.invoke(currentComposer, 0) } },
            trailingIcon = trailingIcon?.let { slot -> { slot.invoke(currentComposer, 0) } },
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            colors = colors,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
