/*
 * Keyboard action callback that moves focus down to the next field for type 0 or 1 and clears
 * focus for any other type.
 */
package app.auth

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(
    private val form: FocusManager,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if(type == 0 || type == 1) {
            form.moveFocus(FocusDirection.Down)
        } else {
            form.clearFocus()
        }
    }
}
