package tj

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The conversation as the options screen reads it: the [menuItems] it offers. */
class ConversationState(val menuItems: List<OptionItem>)
