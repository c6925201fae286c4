/*
 * Lays out the chat feed above the input bar in a full-size column. The feed's list takes all the
 * height the bar leaves and is laid out reversed, so its first item (the newest entry) sits at the
 * bottom and the list starts scrolled there. Typed text and picked files leave through sendReply,
 * and typing in the bar becomes the TypingStarted action passed to handleAction.
 */
package app.chat.screen

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.chat.compose.ConversationLazyContent
import app.chat.model.HeaderEntry
import app.chat.model.ItemInfo
import app.chat.model.TypingEntry
import chat.attachment.ChatBottomBar
import chat.attachment.ChatInputBar
import feed.ChatFeedEntry

/**
 * The chat interface of ChatScreenContent: the feed, newest entry at the bottom (the pages come
 * newest first), listed by the first commit's [ConversationLazyContent] (each row drawn by
 * [ChatFeedItemContent]), and the input bar that sends text with
 * attachments through [sendReply].
 */
@Composable
internal fun ChatInterface(
    config: ConfigHolder,
    pagerItems: LazyPagingItems<ChatFeedEntry>,
    useProgressIndicators: Boolean,
    onAction: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    openAttachment: (Any?, Uri?) -> Unit,
    readEntry: (ChatFeedEntry) -> Unit,
    handleAction: (Any?) -> Unit,
    onMidSessionStart: () -> Unit,
    sendReply: (String, List<Uri>) -> Unit,
    sendCancel: () -> Unit,
    retryConnection: () -> Unit,
    showSnackBar: (String) -> Unit,
) {
    // Kept across recompositions and shared with ConversationLazyContent; it starts null.
    val entryState = remember { mutableStateOf<Any?>(null) }
    // Holds the files picked in the input bar; because it is a snapshot list, adding or removing a
    // file recomposes the bar.
    val attachments = remember { mutableStateListOf<Uri>() }
    // Remembered, so the header and typing entries keep their identity across recompositions
    // instead of being rebuilt as new rows.
    val header = remember { HeaderEntry("conversationHeader") }
    val typing = remember { TypingEntry() }
    Column(Modifier.fillMaxSize()) {
        // The paged ChatFeedEntry items are handed over as ItemInfo pages; the generic cast is not
        // checked at runtime, so this holds only while every ChatFeedEntry is an ItemInfo.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            Modifier.weight(1f),
            reverseLayout = true,
            content = ConversationLazyContent(
                pagerItems as LazyPagingItems<ItemInfo>,
                header,
                typing,
                typing,
                true,
                config.attachmentConfiguration,
                onAction,
                handleAction,
                onRetry,
                onDismiss,
                { openAttachment(it, null) },
                { readEntry(it as ChatFeedEntry) },
                entryState,
            ),
        )
        ChatBottomBar {
            ChatInputBar(
                startWithPicker = false,
                configuration = config.attachmentConfiguration,
                onSend = sendReply,
                sendTypingEvent = { handleAction(ChatViewModel.TypingStarted) },
                attachments = attachments,
                showSnackBar = showSnackBar,
            )
        }
    }
}
