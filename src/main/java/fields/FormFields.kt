// Written from app/ui/ComposeLambda2.kt case 7: FormFields.CheckableField(text, onChange, checked, onToggle,
// colors) lays out a material3 Checkbox (its colours, toggled through onToggle) beside the text; onChange is unread (a guess).
@file:Suppress("UNCHECKED_CAST")

package fields

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * CheckableField draws a row with a checkbox and then its text, invoking its composable block with
 * the caller's composer and changed flags.
 */
object FormFields {
    @JvmStatic
    fun CheckableField(text: String?, onChange: Function1<Any?, Any?>, checked: Boolean?, onToggle: Function1<Any?, Any?>,
                       colors: CheckboxColors, composer: Composer, changed: Int) =
        (@Composable {
            Row {
                // A null checked shows the box unticked. Each tap passes the new Boolean to
                // onToggle, and the box changes only when the caller passes a new checked value.
                Checkbox(checked ?: false, { onToggle(it) }, colors = colors)
                Text(text.orEmpty())
            }
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}
