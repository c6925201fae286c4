// Written from AttachmentList's call (branch 1, the restart lambda of ResultList); the body is a plain guess: each result as a tappable line.
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The search views' composables called from Java. */
object SearchComposables {
    /** The results, one text line each; tapping one hands it to [onItem]. */
    @JvmStatic
    @Composable
    fun ResultList(results: List<Any?>, onItem: (Any?) -> Unit) {
        Column {
            results.forEach { item -> Text(item.toString(), modifier = Modifier.clickable { onItem(item) }) }
        }
    }
}
