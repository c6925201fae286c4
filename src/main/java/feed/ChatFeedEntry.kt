/*
 * Wraps one conversation entry as a lazy-list item, keyed by the entry's identifier and typed by
 * its entry type. isLastInGroup is a var in the primary constructor, so it takes part in equals
 * and hashCode.
 */
package feed

import app.chat.model.ItemInfo
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * One row of the chat feed (app.chat.screen.ChatScreenContent): a conversation entry, and whether
 * it ends a run of entries from one sender (no newer entry from the same sender follows it), which
 * the feed sets as its pages are laid out (app.chat.screen.ChatViewModel.feed). Its key is the entry's
 * identifier, its content type the entry's type.
 */
data class ChatFeedEntry(val entry: ConversationEntry, var isLastInGroup: Boolean = true) : ItemInfo {
    override val id: Any get() = entry.identifier
    override val contentType: Any? get() = entry.entryType
}
