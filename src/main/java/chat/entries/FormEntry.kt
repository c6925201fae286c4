package chat.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** A form entry of the feed (the form screen, chat/navigation/ChatSectionNavigation.kt, looks it up by id). */
class FormEntry(val entry: ConversationEntry)
