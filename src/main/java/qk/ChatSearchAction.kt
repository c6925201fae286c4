package qk

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import tj.SearchResultItem

/**
 * Handles a picked search result (kind 0) or menu item (other kinds) and then reports to [onResult].
 * A picked search result also stores the current, non-blank query in the recent search history.
 */
class ChatSearchAction(
    private val viewModel: ChatSearchViewModel,
    private val onResult: (String?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 ->         {
                // Kind 0 expects a SearchResultItem; any other item type fails this cast with a
                // ClassCastException.
                val result = item as SearchResultItem
                val query = viewModel.searchQuery.value
                val recentQueries = viewModel.recentSearchHistoryRepository.mutableRecentQueries
                // Blank queries are skipped so the history never gains empty entries; repeats of a
                // query are still appended.
                if (!query.isBlank()) {
                    recentQueries.value = recentQueries.value + query
                }
                onResult.invoke(result.entry.entryId)
            }
            else ->         {
                // Any nonzero kind treats the item as a menu option and then returns with no entry
                // to focus.
                viewModel.onSelectMenuItem.invoke(item as OptionItem)
                onResult.invoke(null)
            }
        }
    }
}
