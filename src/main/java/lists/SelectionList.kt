// lists.SelectionList, written from ChatComposableLambda kind 2 (its Content's restart lambda), in compiled form.
// Plain guess: the items in a column, each ticked when it is among the selected.
package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object SelectionList {
    /**
     * The content lambda is cast to its compiled (Composer, Int) shape and run at once with the
     * caller's composer and 0; changed is not passed on.
     */
    fun Content(items: List<*>, selected: Collection<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        (@Composable {
            Column {
                // There is one row per item, in list order, so duplicate items give duplicate
                // rows.
                items.forEach { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The box is ticked when selected contains the item by equals. Passing
                        // null for onCheckedChange makes it display-only, so a tap does not change
                        // it.
                        Checkbox(checked = item in selected, onCheckedChange = null)
                        // An item's text is its toString.
                        Text(item.toString())
                    }
                }
            }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
