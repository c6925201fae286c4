// Stand-in for the chat SDK's form Input model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** One input of a form section. */
sealed interface Input {
    val id: String
    val label: TitleItem
    val hintText: String?
    val required: Boolean?
    val inputType: InputType

    enum class InputType { SelectInput, OptionPickerInput, DatePickerInput, TextInput }

    /** Why an input's value is not accepted. */
    interface ValidationError

    enum class InputValidationError : ValidationError { Required }

    /** Pick one or more of [options]; [value] holds the picked ones. */
    data class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val options: List<OptionItem> = emptyList(),
        val multipleSelection: Boolean = false,
    ) : Input {
        override val inputType get() = InputType.SelectInput
        var value: List<OptionItem> = emptyList()

        enum class SelectInputValidationError : ValidationError { RequiredOneOrMore }
    }

    /** Pick one of [options] from a picker; [selectedOptionIndex] is the current one. */
    data class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val options: List<OptionItem> = emptyList(),
        var selectedOptionIndex: Int? = null,
    ) : Input {
        override val inputType get() = InputType.OptionPickerInput
    }

    data class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
    ) : Input {
        override val inputType get() = InputType.DatePickerInput
        var value: String? = null
    }

    /** Free text; [value] is what the user typed. */
    data class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val textInputType: TextInputType? = null,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: String? = null,
        val keyboardType: KeyboardType? = null,
    ) : Input {
        override val inputType get() = InputType.TextInput
        var value: String? = null

        enum class TextInputType { SingleLine, MultiLine }

        enum class KeyboardType {
            Text, Number, Phone, Email, Uri, Decimal;

            /** The Compose keyboard type for this kind. */
            fun toKeyboardType(): androidx.compose.ui.text.input.KeyboardType = when (this) {
                Text -> androidx.compose.ui.text.input.KeyboardType.Text
                Number -> androidx.compose.ui.text.input.KeyboardType.Number
                Phone -> androidx.compose.ui.text.input.KeyboardType.Phone
                Email -> androidx.compose.ui.text.input.KeyboardType.Email
                Uri -> androidx.compose.ui.text.input.KeyboardType.Uri
                Decimal -> androidx.compose.ui.text.input.KeyboardType.Decimal
            }
        }

        enum class TextInputValidationError : ValidationError { EmailAddress, URL, MaxCharacters }
    }
}
