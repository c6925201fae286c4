// Written from ComposeSwitchLambda.kt kind 18's call: each option as its text; a click selects it.
package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object OptionLists {
    /**
     * Draws in the caller's composer with 0 as the changed flags; the changed argument is not
     * read.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun optionList(modifier: Modifier, options: List<*>, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        (@Composable {
            // Each option becomes one clickable Text, in list order, labelled with its toString(),
            // so a null option shows "null". A click passes the option itself, not its label, to
            // onSelect.
            Column(modifier) { options.forEach { option -> Text(option.toString(), Modifier.clickable { onSelect(option) }) } }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
