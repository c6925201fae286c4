// Stand-in for the chat SDK's FormResponseFormat model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** The user's answer to a form, or the server's result for it. */
sealed interface FormResponseFormat : MessageFormat {

    enum class FormResponseFormatType : MessageFormat.FormatType {
        Inputs, Result, ExperienceType;

        override val scopedName: String get() = "FormResponseFormat.$name"
    }

    /** The answer to an inputs form: its title and the value given to each input (DatabaseInputValue rows). */
    data class InputsFormResponseFormat(
        val formTitle: TitleItem,
        val inputValues: List<InputValue> = emptyList(),
    ) : FormResponseFormat {
        override val formatType get() = FormResponseFormatType.Inputs
    }

    data class ResultFormResponseFormat(
        val result: FormResult,
    ) : FormResponseFormat {
        override val formatType get() = FormResponseFormatType.Result
    }

    data class ExperienceTypeResponseFormat(
        val experienceTypeResponse: ExperienceTypeFormResponse,
    ) : FormResponseFormat {
        override val formatType get() = FormResponseFormatType.ExperienceType
    }
}
