/*
 * Works as a (String) -> Unit that launches SuspendAction in scope with hostState and the text.
 * Mode 0 passes 1 as the last argument, and any other mode passes 0.
 */
package app.chat.ui6

import app.ui.p9_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnackBarTextHandler(
    val scope: CoroutineScope,
    val hostState: p9_2,
    val mode: Int,
) : (String) -> Unit {

    override fun invoke(snackBarText: String) {
        when (mode) {
            0 -> {
                scope.launch(block = SuspendAction(hostState, snackBarText, null, 1))
            }

            else -> {
                scope.launch(block = SuspendAction(hostState, snackBarText, null, 0))
            }
        }
    }
}
