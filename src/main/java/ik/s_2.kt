// ik.s_2: c, the composable app.ui.ComposeLambda kind 5 restarts (two texts, a list, the chat Message, a selection
// callback), written from that call. No file holds or describes it: plain guess, a column of the two texts and the
// list's items, each item selectable with the callback.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package ik

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message

object s_2 {
    /**
     * message and changed are never read, and the inner lambda always runs with changed 0.
     */
    @JvmStatic fun c(
        title: String?, subtitle: String?, items: List<*>?, message: Message?, onSelect: (Any?) -> Any?,
        composer: Composer, changed: Int,
    ) = (@Composable {
        Column {
            // A null title or subtitle is skipped rather than drawn as empty text.
            title?.let { Text(it) }
            subtitle?.let { Text(it) }
            // A null list draws no rows. Each item is shown through toString, so a null item reads
            // "null", and a tap passes the item itself to onSelect, whose result is discarded.
            items.orEmpty().forEach { item -> Text(item.toString(), Modifier.clickable { onSelect(item) }) }
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
