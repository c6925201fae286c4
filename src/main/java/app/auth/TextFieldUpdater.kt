/*
 * Writes a value from a form control into the login view model, with type choosing the target: 0
 * sets phone, 1 sets email, 2 sets the login method, and any other type sets the password.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.login.LoginViewModel
import app.login.StateUpdateCoroutine
import kotlinx.coroutines.launch

class TextFieldUpdater(
    private val viewModel: LoginViewModel,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if(type == 0) {
            viewModel.phoneState.value = p1 as String
        } else if(type == 1) {
            viewModel.emailState.value = p1 as String
        } else if(type == 2) {
            val index = p1 as Int
            // Only a changed index launches StateUpdateCoroutine in the view model's scope, so
            // picking the current method again does nothing.
            if(index != viewModel.loginMethodState.value) {
                viewModel.viewModelScope.launch(
                    block = StateUpdateCoroutine(
                        viewModel = viewModel,
                        loginMethodId = index,
                        continuation = null
                    )
                )
            }
        } else {
            viewModel.passwordState.value = p1 as String
        }
    }
}
