package app.chat.screen

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

import entries.ChatEntryContainer
import entries.ChatEntryContent

import fallback.FallbackMessage

import feed.ChatFeedEntry

import java.util.logging.Level

import loading.LoadingContent

import ui.ChatTheme

/**
 * Composable function to display the main chat screen content.
 * It renders different UI components based on the current chat state.
 *
 * @param config The configuration holder of the chat screen.
 * @param viewModel The ViewModel managing chat logic.
 * @param pagerItems The paged chat feed entries.
 * @param theme The current theme.
 * @param context The Android context.
 * @param fallbackMessage The fallback message shown in the fallback state.
 * @param showSnackBar The callback for showing a snack bar.
 * @param currentState The current chat state.
 */
@Composable
internal fun ChatScreenContent(
    config: ConfigHolder,
    viewModel: ChatViewModel,
    pagerItems: LazyPagingItems<ChatFeedEntry>,
    theme: ChatTheme,
    onAction: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    context: Context,
    fallbackMessage: MutableState<String>,
    showSnackBar: (String) -> Unit,
    currentState: ChatState,
) {
    // Log the information about current chat state:
    logger.log(Level.INFO, "Current chat state: $currentState")

    // Render the UI based on the current state
    when (currentState) {
        // Disabled shows the same loading content as Loading, so no chat interface is shown until
        // a usable state arrives.
        ChatState.Disabled,
        ChatState.Loading,
        -> {
            LoadingContent(config.loadingOptions)
        }

        ChatState.Fallback -> {
            // The text is read from the MutableState here, so this branch recomposes whenever the
            // fallback message changes.
            FallbackMessage(null, fallbackMessage.value, viewModel::dismissFallbackMessage, null)
        }

        // All of these states show the full chat interface. The state only affects this choice, so
        // each one gets the same callbacks.
        ChatState.NotificationsDisabled,
        ChatState.Queued,
        ChatState.Resumed,
        ChatState.Routing,
        ChatState.Secured,
        -> {
            val useProgressIndicators = theme.configuration.settings.useProgressIndicators
            // The attachment and retry callbacks are wrapped in lambdas so they can capture
            // context or adapt the signature. The other callbacks are passed as view model
            // references unchanged.
            ChatInterface(
                config,
                pagerItems,
                useProgressIndicators,
                onAction,
                onRetry,
                onDismiss,
                { attachment, uri -> viewModel.openAttachment(context, attachment, uri) },
                viewModel::readEntry,
                { viewModel.handleAction(it) },
                viewModel::onMidSessionStart,
                viewModel::sendReply,
                viewModel::sendCancel,
                { viewModel.retryConnection() },
                showSnackBar,
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Composable function to display one entry of the chat feed.
 *
 * @param pagerItems The paged chat feed entries.
 * @param attachmentConfiguration The configuration for handling attachments.
 * @param index The index of the entry to display.
 */
@Composable
internal fun LazyItemScope.ChatFeedItemContent(
    pagerItems: LazyPagingItems<ChatFeedEntry>,
    attachmentConfiguration: AttachmentConfiguration,
    onAction: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onOpenAttachment: (Any?) -> Unit,
    onOpenLink: (Any?) -> Unit,
    onOpenImage: (Any?) -> Unit,
    entryState: MutableState<*>,
    index: Int,
) {
    // Indexing LazyPagingItems asks paging to load around this index and returns null while the
    // item is a placeholder. The entry passed on below may therefore be null.
    val entry = pagerItems[index]
    ChatEntryContainer(entry) {
        ChatEntryContent(
            entry,
            attachmentConfiguration,
            onAction,
            onRetry,
            onDismiss,
            onOpenAttachment,
            onOpenLink,
            onOpenImage,
            entryState,
        )
    }
}
