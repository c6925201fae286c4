/*
 * Acts as a suspend lambda chosen by dc. Kind 0 applies a picked login method: it stores
 * resultCode, clears the error text and resets the login error unless it is retained. Any other
 * kind collects balance user data into a MultiCollector.
 */
package app.login

import app.chat.ui2.MultiCollector
import app.state.BalanceStore
import kotlinx.coroutines.CoroutineScope

class StateUpdateCoroutine(val dc:Int, val loginViewModel: LoginViewModel, val resultCode:Int = 0) : suspend (CoroutineScope) -> Unit {
    /** The form TextFieldUpdater launches it in: kind 0 with the login method picked. */
    constructor(viewModel: LoginViewModel, loginMethodId: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(0, viewModel, loginMethodId)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        when(dc){
            0 -> {
                loginViewModel.loginMethodState.value = resultCode
                loginViewModel.errorTextState.value = ""
                if (loginViewModel.loginErrorState.value != LoginErrorRetained) {
                    loginViewModel.loginErrorState.value = LoginErrorReset
                }
            }
            else -> {
                // Suspends until the flow completes or the coroutine is cancelled.
                BalanceStore.userDataState.collect(
                    MultiCollector(loginViewModel, 2)
                )
            }
        }
    }

}
