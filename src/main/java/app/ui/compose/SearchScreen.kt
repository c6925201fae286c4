/*
 * Draws one scrollable column: a single-line query field, then either the recent queries or the
 * matching results, then the caller's content. The caller owns the query: typing and tapping a
 * recent query both report through onQueryChanged, and the screen redraws from the new
 * searchQuery. Removing a recent query reports its index, and picking a result reports that
 * result, each through its own callback. The only state held here is the scroll position.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.supersportbet.sa.R
import theme.AppTheme
import tj.SearchResultItem

/**
 * The chat options screen's search: the query field; under it the recent queries while the query is
 * blank (a tap searches one again, the close icon removes it) or else the results (a tap picks
 * one); then [content].
 */
@Composable
fun SearchScreen(
    modifier: Modifier,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<SearchResultItem>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (SearchResultItem) -> Unit,
    content: @Composable () -> Unit,
) {
    // One modifier shared by the field, the header and each result: full width with 16dp padding.
    val row = Modifier.fillMaxWidth().padding(16.dp)
    // The scroll covers everything, including content, so content sits below the lists rather than
    // pinned.
    Column(modifier.verticalScroll(rememberScrollState())) {
        OutlinedTextField(searchQuery, onQueryChanged, row, singleLine = true, placeholder = { Text(stringResource(R.string.smi_search_placeholder_text)) })
        // Uses isBlank, so a query of only spaces still shows the recent list.
        if (searchQuery.isBlank()) {
            if (recentQueries.isNotEmpty()) Text(stringResource(R.string.smi_recent_searches_header), row)
            recentQueries.forEachIndexed { index, query ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A tap feeds the stored query back as if typed, which makes the query
                    // non-blank, so results replace this list.
                    Text(query, Modifier.weight(1f).clickable { onQueryChanged(query) }.padding(16.dp))
                    // Reports the row's position rather than its text, so two equal queries are
                    // told apart.
                    IconButton({ onRemoveRecentQuery(index) }) { Icon(AppTheme.icons.close, null) }
                }
            }
        } else {
            searchResults.forEach { result ->
                val message = (result.entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
                // A result whose payload is not a text message shows as an empty line that can
                // still be tapped.
                Text((message as? StaticContentFormat.TextFormat)?.text.orEmpty(), Modifier.clickable { onSelectSearchResult(result) }.then(row))
            }
        }
        content()
    }
}
