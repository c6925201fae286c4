// Stand-in for the chat SDK's OptionItem model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** An option the user can pick. */
sealed interface OptionItem {
    val optionId: String

    sealed interface TypedOptionItem : OptionItem {

        /** An option shown by its title; [optionValue] is what is sent back when picked. */
        data class TitleOptionItem(
            override val optionId: String,
            val callbackId: String,
            val titleItem: TitleItem,
            val optionValue: TitleItem = titleItem,
        ) : TypedOptionItem {
            val title: String get() = titleItem.title
        }

        /** An option of a participant's client menu. */
        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            val participantId: String,
            val title: String,
        ) : TypedOptionItem

        /** An option of an experience-type prompt; [value] goes back with the choice. */
        data class ExperienceTypeOptionItem(
            override val optionId: String,
            val callbackId: String,
            val value: Map<String, Any?> = emptyMap(),
        ) : TypedOptionItem
    }
}
