// app.ui.p1_2, written from app/chat/ui/ComposeContentLambda.kt kind 6 (a choice list item's click): selects the
// value's index, hands (index, value) to onSelected (as ChoiceListAction's choice selection takes them) and closes the list.
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class p1_2(
    private val choices: List<*>,
    private val value: Any?,
    private val onSelected: (Any?, Any?) -> Any?,
    private val selection: MutableIntState,
    private val expanded: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // indexOf takes the first equal element; a value not in choices gives -1, which is stored
        // and reported as it is.
        val index = choices.indexOf(value)
        selection.intValue = index
        onSelected(index, value)
        // The list closes only after onSelected returns, so a callback that throws leaves it open.
        expanded.value = false
        return Unit
    }
}
