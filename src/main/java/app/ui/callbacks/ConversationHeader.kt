// Written from app.ui.ComposableLambdaWrapper case 15's call (its restart lambda; no file holds the composable): a plain
// guess, the title (an AnnotatedString, as requests.ContentPair is elsewhere) over one line per item of the list.
package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Stacks the title over one Text per item. Items are shown by toString, so a null shows as "null"
 * and an empty list leaves only the title.
 */
object ConversationHeader {
    @JvmStatic
    @Composable
    fun render(title: AnnotatedString, items: List<*>) = Column {
        Text(title)
        items.forEach { Text(it.toString()) }
    }
}
