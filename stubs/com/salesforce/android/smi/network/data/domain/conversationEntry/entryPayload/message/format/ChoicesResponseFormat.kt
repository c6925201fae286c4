// Stand-in for the chat SDK's ChoicesResponseFormat model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The user's answer to a choices prompt. */
sealed interface ChoicesResponseFormat : MessageFormat {

    enum class ChoicesResponseFormatType : MessageFormat.FormatType {
        Selections;

        override val scopedName: String get() = "ChoicesResponseFormat.$name"
    }

    data class ChoicesResponseSelectionsFormat(
        val selectedOptions: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    ) : ChoicesResponseFormat {
        override val formatType get() = ChoicesResponseFormatType.Selections
    }
}
