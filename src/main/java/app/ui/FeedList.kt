// The chat feed list's pieces, written from ChatFeedContent mode 0's calls (nothing in the tree builds that mode):
// FeedItems, FeedActions, ScaffoldBody. Plain guess: the body lists the items' texts in a column inside the
// scaffold's padding; nothing says what the actions, the enabled flag or the selection change.
package app.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import selection.SelectionState

/** The feed's items. */
class FeedItems(val items: List<Any?>)

/** What the feed's entries can do; nothing calls a member of it. */
class FeedActions

/** The feed list under the scaffold, as a composable body (Composer, changed). */
@Suppress("UNUSED_PARAMETER")
class ScaffoldBody(
    private val list: FeedItems,
    private val innerPadding: PaddingValues,
    private val actions: FeedActions,
    private val enabled: Boolean,
    private val selection: SelectionState,
) : (Composer, Int) -> Unit {
    /**
     * Runs a composable lambda with the given composer, always passing 0 instead of changed; of
     * the constructor values only list and innerPadding are read.
     */
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable {
            // innerPadding goes to contentPadding, so the scaffold's insets pad the list's content
            // rather than shrinking the list.
            LazyColumn(contentPadding = innerPadding) {
                // Each item shows its toString(), so a null item shows the text "null".
                items(list.items) { Text(it.toString()) }
            }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
