/*
 * Implements one two-argument callable that either draws a list item row or handles picking a
 * choice from a choice list field, depending on the mode fixed by the constructor used. In the row
 * mode, the stored content, click action, modifier, colours and padding are passed to
 * ListItemRow.render with the composer. In the selection mode, the picked index and value update
 * the shared state cells and the field's user input. The choice is then marked as touched, and the
 * field is validated only when it is required.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import composables.ComposableContent
import layout.ContentPadding
import runtime.ComposeContext
import runtime.ComposeHelpers
import runtime.IntHolder
import runtime.setInt
import runtime.StateCell
import ui.UiModifier

/**
 * The list-row constructor accepts a changed argument but does not store it.
 */
class ChoiceListAction private constructor(
    val mode: Int, // 0 = list item row, 1 = choice selection
    val field: Any?,
    val required: Boolean,
    val state: Any?,
    val valueState: Any?,
    val touchedState: Any?,
    val errorState: Any?
) : (Any?, Any?) -> Any? {

    // Constructor for the list item row
    constructor(
        field: ComposableContent,
        onClick: () -> Any?,
        modifier: UiModifier,
        required: Boolean,
        colors: RowColors,
        padding: ContentPadding,
        changed: Int
    ) : this(0, field, required, onClick, modifier, colors, padding)

    // Constructor for the choice selection
    constructor(
        field: ChoiceListField,
        required: Boolean,
        selectedIndex: IntHolder,
        selectedValue: StateCell,
        touched: StateCell,
        error: StateCell
    ) : this(1, field, required, selectedIndex, selectedValue, touched, error)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.mode) {
            0 -> {
                val content = this.field as ComposableContent
                val onClick = this.state as () -> Any?
                val modifier = this.valueState as UiModifier
                val colors = this.touchedState as RowColors
                val padding = this.errorState as ContentPadding
                val composer = p1 as ComposeContext
                // The flags are computed from the constant 7 on every call instead of coming from
                // the caller.
                val flags = ComposeHelpers.changedFlags(7)

                ListItemRow.render(content, onClick, modifier, this.required, colors, padding, composer, flags)
            }

            else -> {
                val field: PreChatField = this.field as ChoiceListField
                val selectedIndex = this.state as IntHolder
                val selectedValue = this.valueState as StateCell
                val touched = this.touchedState as StateCell
                val error = this.errorState as StateCell
                // In selection mode, p1 is the picked index and p2 the picked ChoiceListValue, and
                // both casts throw if the caller passes other types.
                val index = p1 as Int
                val value = p2 as ChoiceListValue

                selectedIndex.setInt(index)
                selectedValue.value = value
                // The value is read back from the cell just written. If it is null, userInput
                // becomes the empty string instead of a choice name.
                val current = selectedValue.value as ChoiceListValue?
                field.userInput = current?.choiceListValueName ?: ""
                touched.value = true
                // For a field that is not required, the error cell keeps whatever it held before.
                if (this.required) {
                    field.errorType = field.validate()
                    error.value = field.errorType
                }
            }
        }

        return Unit
    }
}
