/*
 * Holds the search screen's state: the typed query, results that appear only for a non-blank
 * query, menu options read from the conversation, and recent queries from the history repository.
 * Each exposed flow becomes a StateFlow in viewModelScope that starts collecting at once and holds
 * an empty value until its source emits.
 */
package qk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tj.ConversationState
import tj.SearchResultItem
import app.conversation3.FlowHolder

class ChatSearchViewModel @JvmOverloads constructor(
    conversation: StateFlow<ConversationState?>,
    pagedItems: StateFlow<List<SearchResultItem>>,
    val onSelectMenuItem: (OptionItem) -> Unit,
    val recentSearchHistoryRepository: FlowHolder = FlowHolder.getInstance(Unit),
) : ViewModel() {
    /** Previously searched queries kept by the search history repository. */
    val recentQueries: StateFlow<List<String>> =
        recentSearchHistoryRepository.recentQueries.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Menu options taken from the conversation. */
    val menuItems: StateFlow<List<OptionItem>> =
        conversation
            .filterNotNull()
            .map { it.menuItems }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val searchQueryInput: MutableStateFlow<String> = MutableStateFlow("")
    val searchQuery: StateFlow<String> = searchQueryInput.asStateFlow()

    /**
     * Passes pagedItems through unchanged for any non-blank query and yields an empty list
     * otherwise; for example, a query of two spaces shows nothing even when pagedItems holds five
     * items.
     */
    val searchResults: StateFlow<List<SearchResultItem>> =
        combine(searchQuery, pagedItems) { query, items ->
            if (query.isBlank()) emptyList() else items
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun submitQuery(query: String) {
        searchQueryInput.value = query
    }

    fun removeRecentQuery(index: Int) {
        val queries = recentSearchHistoryRepository.mutableRecentQueries
        // Drops only the entry at that position: from [a, b, a], index 2 gives [a, b], and an
        // index out of range keeps the whole list.
        queries.value = queries.value.filterIndexed { position, _ -> position != index }
    }
}
