/*
 * Builds the attachment viewer screen: it works out which attachment to open, gets a view model
 * that lists the chat's attachments, and stacks the bar for the matching attachment above a pager
 * that fills the rest.
 */
package app.attachment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.conversation.AttachmentViewModel
import app.conversation.AttachmentViewModelFactory
import app.conversation.PreviewRoute
import app.conversation.SharedViewModel
import app.chat.screen.SessionState

/**
 * The chat nav graph's attachment viewer destination (app/navigation2/ChatNavGraphRoute.kt names it;
 * written from that call, the first commit holds no body for it): the viewer's bar
 * (attachment.viewer.AttachmentViewerRoute: close, download, share of the shown file) over the
 * first commit's pager route (app.conversation.PreviewRoute) of the shared view model's
 * attachments (the chat screen's view model, [sessionState]), opened at the entry's "attachmentId"
 * argument. Closing returns to the feed.
 */
@Composable
internal fun AttachmentViewerRoute(
    navigateToChatFeed: (String?) -> Unit,
    backStackEntry: NavBackStackEntry,
    sessionState: SessionState,
    showSnackBar: ((String) -> Unit)? = null,
    attachmentId: String? = null,
) {
    val sharedViewModel: SharedViewModel = sessionState.viewModel
    // An explicit attachmentId wins over the back stack argument; with neither, storedAttachmentId
    // is null.
    val storedAttachmentId = attachmentId ?: backStackEntry.arguments?.getString("attachmentId")
    // viewModel returns the instance already stored for this owner, so the factory and its id are
    // used only when the view model is first created.
    val viewer: AttachmentViewModel = viewModel(factory = AttachmentViewModelFactory(0, storedAttachmentId, sharedViewModel))
    val attachments by viewer.attachments.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // firstOrNull yields null while the list lacks the id, and a non-null showSnackBar
        // argument replaces the session's own.
        attachment.viewer.AttachmentViewerRoute.showAttachmentViewer(attachments.firstOrNull { it.id == storedAttachmentId }, showSnackBar ?: sessionState.showSnackBar) {
            navigateToChatFeed(null)
        }
        // weight(1f) gives the pager all the height left under the bar.
        Box(Modifier.weight(1f)) { PreviewRoute(navigateToChatFeed, backStackEntry, sharedViewModel, storedAttachmentId, viewer) }
    }
}
