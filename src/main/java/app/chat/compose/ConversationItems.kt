/*
 * Composables for each kind of row in the conversation list. Paged rows both draw their entry and
 * report it to a callback. Typing and header rows only draw inside full-width padded boxes and
 * never call any callback. Every paged row is drawn by the chat screen's item content, so its look
 * is decided there.
 */
package app.chat.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.chat.model.HeaderEntry
import app.chat.model.ItemInfo
import app.chat.model.TypingEntry
import app.chat.screen.ChatFeedItemContent
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import feed.ChatFeedEntry

// The rows that ConversationLazyContent lists, written from its calls.

/**
 * One paged entry of the feed, drawn by the chat screen's ChatFeedItemContent: [onItemClick] is the
 * entry's action, [onItemLongClick] a link's, [onLoadMore] opens an attachment or image, and
 * [onScrollEnd] is told each entry that is shown.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.ConversationItem(
    pagingItems: LazyPagingItems<ItemInfo>,
    index: Int,
    attachmentConfiguration: AttachmentConfiguration,
    onItemClick: (Any?) -> Unit,
    onItemLongClick: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onLoadMore: (Any?) -> Unit,
    onScrollEnd: (Any?) -> Unit,
    scrollState: State<*>,
) {
    // The paged items are cast to ChatFeedEntry and the scroll state to MutableState without any
    // check, so both must really have those types. Note the argument order: onLoadMore fills two
    // slots, and onItemLongClick comes after the first of them.
    ChatFeedItemContent(
        pagingItems as LazyPagingItems<ChatFeedEntry>,
        attachmentConfiguration,
        onItemClick,
        onRetry,
        onDismiss,
        onLoadMore,
        onItemLongClick,
        onLoadMore,
        scrollState as MutableState<*>,
        index,
    )
    // peek reads a loaded item without triggering a page load, and a null entry skips the report.
    // This line runs on every recomposition of the row, so onScrollEnd may hear about the same
    // entry more than once.
    pagingItems.peek(index)?.let(onScrollEnd)
}

/**
 * Who is typing, under the newest entry, in a strip that stays while no one is (a list's first item
 * of no height would move its anchor to the item after it, and new entries would open out of sight).
 */
@Composable
internal fun TypingIndicator(typingStatus: TypingEntry, typingStatusDetail: TypingEntry, showAvatars: Boolean) {
    // The participants of both entries are concatenated and duplicates are dropped in first-seen
    // order; for example, [A, B] and [B, C] give A, B, C.
    val names = (typingStatus.participants + typingStatusDetail.participants).distinct()
    Box(Modifier.fillMaxWidth().padding(4.dp)) {
        // No names leaves the padded box empty. A, B, C shows as "A, B, C …", since joinToString
        // separates the names with a comma and a space.
        if (names.isNotEmpty()) Text(names.joinToString() + " …", Modifier.padding(4.dp))
    }
}

/** The feed's header above the oldest entry: a strip of space, as nothing says what else it shows. */
@Composable
internal fun ConversationHeader(header: HeaderEntry, onItemClick: (Any?) -> Unit) {
    // The header parameter and onItemClick are accepted but neither is read, so the row is the
    // same for every header.
    Box(Modifier.fillMaxWidth().padding(4.dp))
}
