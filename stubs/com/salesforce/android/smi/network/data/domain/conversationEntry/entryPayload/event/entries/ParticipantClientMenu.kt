// Stand-in for the chat SDK's ParticipantClientMenu model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The menu a participant offers the user. */
data class ParticipantClientMenu(val optionItems: List<OptionItem>)
