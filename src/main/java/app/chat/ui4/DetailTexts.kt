package app.chat.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A title over its detail line in compiled form (app.chat2.RenderLambda kind 5 re-runs it), each shown when it has
 * text. Nothing in the tree says what the flag changes, so it is not used.
 */
object DetailTexts {
    @JvmStatic fun detailText(title: String?, detail: String?, @Suppress("UNUSED_PARAMETER") flag: Boolean, composer: Composer, changed: Int) =
        (@Composable {
            Column {
                if (!title.isNullOrEmpty()) Text(title, style = MaterialTheme.typography.titleSmall)
                if (!detail.isNullOrEmpty()) Text(detail, style = MaterialTheme.typography.bodySmall)
            }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
