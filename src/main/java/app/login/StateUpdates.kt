package app.login

import kotlinx.coroutines.CoroutineScope

/**
 * Start-up piece standing for StateUpdateCoroutine kind 0 as TextFieldUpdater launches it (the
 * class can't compile: its other kind collects through the merged class app.chat.ui2.MultiCollector):
 * the login method becomes [loginMethodId], the message is cleared and the screen state reset
 * unless a login is running.
 */
@Suppress("UNUSED_PARAMETER")
fun StateUpdateCoroutine(viewModel: LoginViewModel, loginMethodId: Int, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    viewModel.loginMethodState.value = loginMethodId
    viewModel.errorTextState.value = ""
    if (viewModel.loginErrorState.value != LoginErrorRetained) {
        viewModel.loginErrorState.value = LoginErrorReset
    }
}
