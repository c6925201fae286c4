package app.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.chat.screen.SessionState
import app.chat.ui.EntryItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import entries.FormEntryContent
import app.chat.entry.messageFormat

/**
 * The chat nav graph's form destination: the form of the feed's entry the route names, answered
 * as in the feed; answering it, or an entry that is no form of the feed, returns to the feed.
 */
@Composable
internal fun PaginatedView(
    backStackEntry: NavBackStackEntry,
    navigateToChatFeed: () -> Unit,
    sessionState: SessionState,
    modifier: Modifier?,
    extra: Any?,
) {
    val entryId = backStackEntry.toRoute<app.nav.Form>().entryId
    val items = sessionState.pagerItems
    val entry = (0 until items.itemCount).firstNotNullOfOrNull { index -> items.peek(index)?.takeIf { it.entry.entryId == entryId } }
    val form = entry?.let { messageFormat(EntryItem(it.entry)) } as? FormFormat.InputsFormat ?: return navigateToChatFeed()
    FormEntryContent(entryId!!, form) { submission ->
        sessionState.viewModel.handleAction(submission)
        navigateToChatFeed()
    }
}
