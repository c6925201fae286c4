/*
 * Keeps one dialog's visibility in a MutableStateFlow that starts false. update writes it, and
 * writing the value already held emits nothing.
 */
package dialogs

import kotlinx.coroutines.flow.MutableStateFlow

/** A dialog's visibility, shown and hidden by app/view/ActionLambda.kt kinds 8-10. */
class DialogState {
    val visible = Visibility()

    /** Whether the dialog shows ([flow]'s value). */
    class Visibility {
        val flow = MutableStateFlow(false)

        fun update(visible: Boolean) {
            flow.value = visible
        }
    }
}
