package feed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** One row of the chat feed (app.chat.screen.ChatScreenContent): a conversation entry. */
data class ChatFeedEntry(val entry: ConversationEntry)
