// Written from app.chat.ui2.DispatchTask kind 0's call (a sheet and its shown flag): hides the sheet, then clears the
// flag once it is hidden, as kind 5 clears it beside its hide; a plain guess.
package effects

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * OptIn is needed because SheetState belongs to Material 3's experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SyncSheetTask(
    private val sheet: SheetState,
    private val shown: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide suspends until the hide animation ends. If it is interrupted it throws
        // CancellationException, and the flag is left as it was.
        sheet.hide()
        // The flag is cleared only when the sheet really is no longer visible.
        if (!sheet.isVisible) shown.value = false
    }
}
