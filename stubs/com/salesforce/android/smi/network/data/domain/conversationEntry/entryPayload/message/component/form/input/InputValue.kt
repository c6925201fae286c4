// Stand-in for the chat SDK's form InputValue model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/** The answer given to one input. */
sealed interface InputValue {
    val inputValueId: String
    val inputValueType: InputValueType

    enum class InputValueType { SingleInputValue, SelectedOptionsInputValue }

    data class SingleInputValue(
        override val inputValueId: String,
        val value: Value,
        val inputValueLabel: String? = null,
    ) : InputValue {
        override val inputValueType get() = InputValueType.SingleInputValue
    }

    data class SelectedOptionsInputValue(
        override val inputValueId: String,
        val selectedOptionIds: List<String>,
        val inputValueLabel: String? = null,
    ) : InputValue {
        override val inputValueType get() = InputValueType.SelectedOptionsInputValue
    }
}
