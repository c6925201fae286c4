// Stand-in for the chat SDK's FormFormat model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** A form the user is asked to fill in. */
sealed interface FormFormat : MessageFormat {

    enum class FormFormatType : MessageFormat.FormatType {
        Inputs, ExperienceType;

        override val scopedName: String get() = "FormFormat.$name"
    }

    data class InputsFormat(
        val formTitle: TitleItem,
        val message: TitleItem,
        val sections: List<InputSection>,
    ) : FormFormat {
        override val formatType get() = FormFormatType.Inputs
    }

    data class ExperienceTypeFormat(
        val message: String? = null,
        val confirm: Confirm? = null,
        val inputs: String? = null,
    ) : FormFormat {
        override val formatType get() = FormFormatType.ExperienceType

        /** The confirmation shown after the form is sent. */
        data class Confirm(val message: String?)
    }
}
