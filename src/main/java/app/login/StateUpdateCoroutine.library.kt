// Moved unchanged from StateUpdateCoroutine.kt: the body of its other kind (dc != 0), which
// collects the user data into app.chat.ui2.MultiCollector kind 2, a merged class of area B that is
// left out (and whose kind 2 takes an app.login.EventViewModel, not this LoginViewModel). Nothing
// starts this kind; left-out.txt lists this file.
package app.login

import app.chat.ui2.MultiCollector
import app.state.BalanceStore

private suspend fun StateUpdateCoroutine.otherKind() {
                // collect does not return while the flow keeps emitting, so this branch runs until
                // its coroutine is cancelled.
                BalanceStore.userDataState.collect(
                    MultiCollector(loginViewModel, 2)
                )
}
