// Joined from ComposeFieldAction's call (kind 1): renderDorveNoField is the pre-chat text field, CollectionUtils.dorveNoTextField.
package dorveno

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.reflect.CollectionUtils
import app.events2.VectorPainterLoader
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import textinput.InputConfig

/** renderDorveNoField(modifier, field, readOnly, validate): the pre-chat text field with the field type's keyboard. */
object DorveNoFieldKt {
    /**
     * Passes KeyboardActions.Default, so no IME action handler is set. The InputConfig is built
     * from the input type that VectorPainterLoader.getInputType returns for this field, plus a
     * fixed 6. The other arguments go through unchanged.
     */
    @JvmStatic
    fun renderDorveNoField(modifier: Modifier, field: PreChatField, readOnly: Boolean, validate: Boolean, composer: Composer, changed: Int) =
        CollectionUtils.dorveNoTextField(
            modifier, field, readOnly, validate, KeyboardActions.Default,
            InputConfig(VectorPainterLoader.getInputType(field), 6), composer, changed,
        )
}
