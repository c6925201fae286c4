package ui

import app.chat.model.MessageEntry
import app.chat.entry.format
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/** What the feed's entry views read from an entry for its copy action and accessibility texts. */
object MessageFormats {
    /** The entry's text content (what is copied, and what the user is said to have said); null for other formats. */
    fun displayContent(entry: MessageEntry): StaticContentFormat.TextFormat? = entry.format as? StaticContentFormat.TextFormat

    /** The entry's message format (DispatchingLambda case 16 opens a web view format's link). */
    fun formatOf(entry: MessageEntry) = entry.format

    /** Who sent the entry, as the feed names the sender (its status row, "Message received: ..."). */
    @JvmStatic
    fun text(entry: MessageEntry): String = entry.entry.senderDisplayName

    /** The name the sender's avatar shows (ComposeAvatarAction): the same as [text]. */
    @JvmStatic
    fun senderName(entry: MessageEntry): String = text(entry)
}
