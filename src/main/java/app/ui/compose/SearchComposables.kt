// Written from app.ui.compose.IndexedContentLambda's and IndexedItemContent's calls (their restart and item
// lambdas): a title and subtitle given as string resources, and one chat search result (its message text, as
// SearchScreen draws a result) that a tap hands to the callback; and from AttachmentList's call (branch 1, the
// restart lambda of ResultList), whose body is a plain guess: each result as a tappable line.
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import feed.ChatFeedEntry

/**
 * Stateless composables: every tap is only reported through the given callback, never acted on
 * here.
 */
object SearchComposables {
    @JvmStatic
    @Composable
    fun showTitleAndSubtitle(title: Int, subtitle: Int) = Column {
        // Both arguments must be string resource ids; stringResource throws for an id with no
        // string.
        Text(stringResource(title))
        Text(stringResource(subtitle))
    }

    @JvmStatic
    @Composable
    fun SearchResultItem(result: ChatFeedEntry, onClick: (ChatFeedEntry) -> Unit) {
        // Safe casts: a non-message payload or non-text content leaves message null, so the line
        // shows empty text but stays tappable.
        val message = (result.entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
        Text((message as? StaticContentFormat.TextFormat)?.text.orEmpty(), Modifier.clickable { onClick(result) })
    }

    /** The results, one text line each; tapping one hands it to [onItem]. */
    @JvmStatic
    @Composable
    fun ResultList(results: List<Any?>, onItem: (Any?) -> Unit) {
        Column {
            // Each item is shown by toString, so a null shows as "null"; each click lambda
            // captures its own item.
            results.forEach { item -> Text(item.toString(), modifier = Modifier.clickable { onItem(item) }) }
        }
    }
}
