// Written from app.chat.ui2.SheetContentLambda kind 1: a search sheet's content laid out from its parameters, the
// query in a text field, then the suggestions and the history as rows that hand their item on when tapped.
package search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import search.SearchFieldState

/**
 * The field holds no state of its own: the caller owns query and must feed onQueryChange's new
 * text back in, or typing leaves the field unchanged.
 */
@Composable
fun ColumnScope.SearchContent(
    query: String,
    suggestions: List<Any?>,
    onQueryChange: (Any?) -> Unit,
    onSearchAction: (Any?) -> Unit,
    history: List<Any?>,
    onHistorySelected: (Any?) -> Unit,
    searchState: SearchFieldState,
) {
    // ImeAction.Search shows a search key on the keyboard, and pressing it hands the current
    // query, not a suggestion, to onSearchAction.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchAction(query) }),
    )
    // All rows compose at once inside the column, with no lazy list, and an empty list draws no
    // rows; a chosen suggestion goes to onSearchAction just like a typed query.
    for (suggestion in suggestions) {
        // toString() gives the row text, so a null item shows as null.
        Text(suggestion.toString(), Modifier.clickable { onSearchAction(suggestion) })
    }
    for (item in history) {
        // Each click lambda captures its own item, so tapping a row passes that row's item to
        // onHistorySelected rather than to onSearchAction.
        Text(item.toString(), Modifier.clickable { onHistorySelected(item) })
    }
}
