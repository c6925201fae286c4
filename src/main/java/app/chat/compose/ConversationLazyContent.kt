/*
 * Emits the rows of a conversation into a lazy list, and is itself the LazyListScope content
 * lambda. The typing indicator comes first, then one row per paged entry, then the header, so
 * their order in the list follows these calls. Each row hands drawing and all click, retry,
 * dismiss, load-more and scroll-end callbacks to the conversation composables.
 */
package app.chat.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.chat.model.HeaderEntry
import app.chat.model.ItemInfo
import app.chat.model.TypingEntry
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

internal class ConversationLazyContent(
    private val pagingItems: LazyPagingItems<ItemInfo>,
    private val header: HeaderEntry,
    private val typingStatus: TypingEntry,
    private val typingStatusDetail: TypingEntry,
    private val showAvatars: Boolean,
    private val attachmentConfiguration: AttachmentConfiguration,
    private val onItemClick: (Any?) -> Unit,
    private val onItemLongClick: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val onLoadMore: (Any?) -> Unit,
    private val onScrollEnd: (Any?) -> Unit,
    private val scrollState: State<*>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        with(lazyScope) {
            // This fixed key must not equal any entry id or the header key, because a lazy list
            // rejects duplicate keys.
            item(key = "typingIndicator") {
                TypingIndicator(typingStatus, typingStatusDetail, showAvatars)
            }
            // Stable keys and content types let the list keep item state and reuse compositions as
            // pages load.
            items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey { it.id },
                contentType = pagingItems.itemContentType { it.contentType }
            ) { index ->
                ConversationItem(
                    pagingItems,
                    index,
                    attachmentConfiguration,
                    onItemClick,
                    onItemLongClick,
                    onRetry,
                    onDismiss,
                    onLoadMore,
                    onScrollEnd,
                    scrollState
                )
            }
            item(key = header.key) {
                ConversationHeader(header, onItemClick)
            }
        }
    }
}
