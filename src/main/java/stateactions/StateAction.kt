/*
 * One callback class serves several actions: invoke picks its body by kind, and kind 5 is the only
 * body it has.
 */
package stateactions

import androidx.compose.runtime.MutableState

/** An action on a screen state ([kind] 5: the password field's show/hide toggle flips the boolean). */
class StateAction(private val state: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            5 -> {
                // This cast checks only MutableState. A non-Boolean value fails later, when value
                // is read and negated.
                @Suppress("UNCHECKED_CAST")
                val visible = state as MutableState<Boolean>
                visible.value = !visible.value
            }
            else -> throw IllegalArgumentException("StateAction has no body $kind")
        }
        return Unit
    }
}
