package feed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * One row of the chat feed (app.chat.screen.ChatScreenContent): a conversation entry, and whether
 * it ends a run of entries from one sender (no newer entry from the same sender follows it).
 */
data class ChatFeedEntry(val entry: ConversationEntry, val isLastInGroup: Boolean = true)
