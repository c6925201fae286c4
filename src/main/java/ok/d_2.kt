// ok.d_2: the option lists app.ui.ComposeLambda kinds 8 (a, one selected option) and 9 (b, several) restart (the
// options, the selection, the validation error, the selected mark's icon, the selection callback), written from those
// calls: each option's title in a row, clickable with the callback, the icon beside the selected ones, the error's
// message below (form.validationMessage).
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package ok

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import form.validationMessage

object d_2 {
    /**
     * Reuses b for a single choice. listOfNotNull turns a null selection into an empty list, so no
     * row is marked, and turns a real selection into a one-item list.
     */
    @JvmStatic fun a(
        options: List<*>, selected: OptionItem.TypedOptionItem.TitleOptionItem?, validationError: Input.ValidationError?,
        icon: Painter?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = b(options, listOfNotNull(selected), validationError, icon, onSelect, composer, changed)

    /**
     * Draws straight through the caller's composer with 0 as the changed flags; the changed
     * argument is not read.
     */
    @JvmStatic fun b(
        options: List<*>, selected: List<*>, validationError: Input.ValidationError?, icon: Painter?,
        onSelect: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = (@Composable {
        Column {
            // Rows follow the order of options, and an empty list draws only the error line, if
            // there is one. A click passes the option object itself, not its text, to onSelect.
            options.forEach { option ->
                Row(Modifier.clickable { onSelect(option) }) {
                    // Membership uses equals, so a row is marked when an equal object is in
                    // selected. With a null icon no row is marked, but every row stays clickable.
                    if (icon != null && option in selected) Icon(icon, contentDescription = null)
                    // Options that are not title items show their toString() text, so a null
                    // option reads "null" and any element type still draws.
                    Text((option as? OptionItem.TypedOptionItem.TitleOptionItem)?.title ?: option.toString())
                }
            }
            // The error line comes after all the rows and appears only when an error is given.
            validationError?.let { Text(validationMessage(it)) }
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
