// o0.s_2, an R8 lambda group, written from app/chat/ui/ComposeContentLambda.kt kind 6: kind 10 is a choice list
// item's text, the choice's label (material3 Text). Its other kinds (DispatchingLambda.library.kt) are not written.
package o0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue

/**
 * It is called with two untyped arguments, the composer and the changed flags. That lets it stand
 * in where a compiled two-argument composable lambda is expected.
 */
class s_2(private val value: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // An unwritten kind is accepted at construction and fails only on the first call.
        if (kind != 10) throw IllegalStateException("o0.s_2 kind $kind is not written")
        val label = (value as ChoiceListValue).label
        (@Composable { Text(label) } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
