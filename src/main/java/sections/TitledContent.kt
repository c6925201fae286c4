// Written from app.chat.ui.ComposableLambdaWrapper kind 6's call (its restart lambda; no file holds the composable): a
// plain reading of its parameters, the title over the content in a column with the modifier.
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object TitledContent {
    /**
     * modifier has a default, but because it comes first Kotlin callers must name title and
     * content to leave it out.
     */
    @JvmStatic
    @Composable
    fun titledSection(modifier: Modifier = Modifier, title: String, content: ComposableLambda) = Column(modifier) {
        Text(title)
        // Runs the compiled lambda with the column's composer and changed 0 rather than any flags
        // from the caller.
        content.invoke(currentComposer, 0)
    }
}
