/*
 * Exposes renderEntry as a static function that takes an explicit Composer, by casting a
 * composable lambda to (Composer, Int) -> Unit and invoking it.
 */
package entries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.compose.renderEntry
import app.chat.ui.EntryItem

/** The feed's entry composable in its compiled form (LambdaDispatcher case 1): app.chat.compose.renderEntry. */
object EntryViews {
    @JvmStatic
    fun entryContent(entry: EntryItem, composer: Composer, changed: Int) =
        (@Composable { renderEntry(entry) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
