package app.attachment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.chat.screen.AttachmentViewer
import app.chat.screen.SessionState
import app.nav.AttachmentViewer as AttachmentViewerDestination

/** The chat nav graph's attachment viewer destination: the chat screen's viewer of the route's attachment; closing returns to the feed. */
@Composable
internal fun AttachmentViewerRoute(
    navigateToChatFeed: () -> Unit,
    backStackEntry: NavBackStackEntry,
    sessionState: SessionState,
    modifier: Modifier?,
    extra: Any?,
) {
    val attachmentId = backStackEntry.toRoute<AttachmentViewerDestination>().attachmentId ?: return navigateToChatFeed()
    AttachmentViewer(sessionState.activity, sessionState.viewModel, attachmentId, sessionState.showSnackBar, navigateToChatFeed)
}
