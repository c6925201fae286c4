package app.chat.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.conversation.AttachmentPager
import app.conversation.AttachmentViewModel
import app.conversation.AttachmentViewModelFactory
import attachment.viewer.AttachmentViewerRoute

/**
 * The chat screen's attachment viewer, standing in for the chat nav graph's AttachmentViewer
 * destination (app/navigation2/ChatNavGraphRoute.kt; its app.attachment.AttachmentViewerRoute has
 * no class): the viewer's bar (close, download, share of the shown file) over the pager of the
 * conversation's attachments ([shared]'s), opened at [attachmentId] by its AttachmentViewModel.
 * Closing, or going back, returns to the feed ([close]).
 */
@Composable
internal fun AttachmentViewer(activity: ComponentActivity, shared: ChatViewModel, attachmentId: String, showSnackBar: (String) -> Unit, close: () -> Unit) {
    val viewer = remember(attachmentId) {
        ViewModelProvider(activity, AttachmentViewModelFactory(0, attachmentId, shared))["viewer:$attachmentId", AttachmentViewModel::class.java]
    }
    val page by viewer.attachmentCount.collectAsState()
    val attachments by viewer.attachments.collectAsState()
    BackHandler(onBack = close)
    Column(Modifier.fillMaxSize()) {
        AttachmentViewerRoute.showAttachmentViewer(attachments.firstOrNull { it.id == attachmentId }, showSnackBar) { close() }
        if (attachments.isNotEmpty()) {
            Box(Modifier.weight(1f)) { AttachmentPager(page.coerceAtLeast(0), attachments) { close() } }
        }
    }
}
