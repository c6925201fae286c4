// Written from app/ui/ComposableContent.kt kind 1 (a lazy list item: FeedRow.show(entry, content) whose content is
// FeedRowContent(entry, otherEntry, flag)); no file holds them. FeedRow is the feed's row (entries.ChatEntryContainer);
// FeedRowContent draws the entry as the feed's renderer draws a payload in its bubble (app.chat.compose.renderPayload
// in EntryContainer). Plain guess: nothing says what the second entry and the flag change, so they are kept unread.
@file:Suppress("UNCHECKED_CAST")

package feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.chat.compose.EntryContainer
import app.chat.compose.renderPayload
import app.chat.model.MessageEntry
import entries.ChatEntryContainer

/**
 * show draws ChatEntryContainer around the entry and, inside it, runs content with the current
 * composer and changed flags 0. Its composable block is cast to a function of Composer and Int so
 * that Java can call it with its own composer.
 */
object FeedRow {
    @JvmStatic
    fun show(entry: ChatFeedEntry?, content: Any, composer: Composer, changed: Int) =
        (@Composable {
            // content must be a function of Composer and Int, or the cast fails with
            // ClassCastException when the container draws it.
            ChatEntryContainer(entry) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}

class FeedRowContent(private val entry: ChatFeedEntry, val otherEntry: ChatFeedEntry, val flag: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable {
            // MessageEntry is rebuilt on every draw from the current isLastInGroup, so the feed's
            // latest value is used.
            val item = MessageEntry(entry.entry, entry.isLastInGroup)
            renderPayload(item) { content -> EntryContainer(item, content) }
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}
