/*
 * Holds the pre-chat text field's two callbacks. One reruns dorveNoTextField with stored arguments
 * on restart. The other runs on each edit: it keeps the FieldValue in state and copies its text
 * into the field, and while validation is on it rechecks the field.
 */
package dorveno

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.billing.reflect.CollectionUtils
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import textinput.FieldValue
import textinput.InputConfig

/** The restart block of CollectionUtils.dorveNoTextField: the call again with its arguments. */
class DorveNoFieldRestart(
    val modifier: Modifier?,
    val field: PreChatField,
    val readOnly: Boolean,
    val validate: Boolean,
    val keyboardActions: KeyboardActions,
    val inputConfig: InputConfig,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The composer arrives as Any? and is cast. The changed mask goes on with bit 0 set,
        // through g1.ComposeCalls.updateChangedFlags.
        CollectionUtils.dorveNoTextField(
            modifier, field, readOnly, validate, keyboardActions, inputConfig, composer as Composer,
            g1.ComposeCalls.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/**
 * The pre-chat text field's change handler: the new value is shown and stored as the field's
 * input; once the form is being validated ([validate]) the input is checked again as it changes.
 */
class DorveNoValueChange(
    val valueState: MutableState<Any?>,
    val field: PreChatField,
    val validate: Boolean,
    val errorState: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A value that is not a FieldValue throws ClassCastException here, before any state
        // changes.
        value as FieldValue
        valueState.value = value
        field.userInput = value.text
        if (validate) {
            // validate is fixed when the handler is built, so turning validation on needs a new
            // handler, and errorState mirrors the field's errorType.
            field.errorType = field.validate()
            errorState.value = field.errorType
        }
        return Unit
    }
}
