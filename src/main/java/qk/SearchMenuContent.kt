/*
 * Picks between the end chat dialog and the search content using a flag passed in by the caller,
 * which both branches can change.
 */
package qk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import tj.SearchResultItem

/** Shows the end chat dialog while [showEndChatDialog] is set, otherwise the search content. */
@Composable
@Suppress("LongParameterList")
fun SearchMenuContent(
    onEndSession: suspend () -> Unit,
    navigateToChatFeed: (String?) -> Unit,
    allowTranscriptDownload: Boolean,
    allowEndChat: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<SearchResultItem>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (SearchResultItem) -> Unit,
    menuItems: List<OptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    showEndChatDialog: MutableState<Boolean>,
) {
    // Reading the flag's value here makes this composable recompose whenever the flag changes.
    if (showEndChatDialog.value) {
        // Clears the flag before forwarding the entry id, so the dialog is closed whenever it asks
        // to navigate.
        EndChatDialog(onEndSession, { entryId ->
            showEndChatDialog.value = false
            navigateToChatFeed(entryId)
        })
    } else {
        // The last argument sets the flag, which swaps this content for the dialog on the next
        // recomposition.
        SearchContent(
            allowTranscriptDownload,
            allowEndChat,
            recentQueries,
            searchQuery,
            searchResults,
            onQueryChanged,
            onRemoveRecentQuery,
            onSelectSearchResult,
            menuItems,
            onSelectMenuItem,
            onNavigateToTranscriptViewer,
            { showEndChatDialog.value = true },
        )
    }
}
