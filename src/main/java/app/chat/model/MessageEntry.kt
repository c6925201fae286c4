/*
 * Wraps a conversation entry with its grouping flag, derives its direction from the sender, and
 * exposes the entry under a second field name as well.
 */
package app.chat.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * One entry of the chat feed as its views draw it (app/chat/compose/EntryComposables.kt,
 * FormEntryViewKt.kt, EntryRenderer.kt): the conversation [entry], whether this device sent it, and
 * whether it ends a run of entries from the same sender (its avatar and status row show then).
 */
data class MessageEntry(val entry: ConversationEntry, val isLastInGroup: Boolean = true) {
    /**
     * Computed from the entry's sender on every read, so it never goes stale.
     */
    val isOutgoing: Boolean get() = entry.sender.isLocal

    /** The entry, under the field name compiled callers read (ComposeAvatarAction). */
    @JvmField val content: ConversationEntry = entry
}

/** The name FormEntryViewKt.kt gives the feed's entry. */
typealias EntryItem = MessageEntry
