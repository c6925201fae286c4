/*
 * Runs a stored keyboard action. For kind 27 it casts first to a FocusManager and second to a
 * LoginViewModel, clears focus, then sends StoreMode.LOGIN; a capture of another type throws
 * ClassCastException.
 */
package callbacks

import androidx.compose.ui.focus.FocusManager
import app.login.LoginViewModel
import app.login.StoreMode

/**
 * A keyboard action the login screen remembers ([kind] 27, the password field's Done): the focus
 * is cleared and the login is submitted.
 */
class CapturedCallback(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            27 -> {
                (first as FocusManager).clearFocus()
                (second as LoginViewModel).onAction(StoreMode.LOGIN)
            }
            else -> throw IllegalArgumentException("CapturedCallback has no body $kind")
        }
        return Unit
    }
}
