// Written from app.chat.ui2.DispatchTask kind 5's call (launched when the sheet is shown): hides the sheet.
package dismissal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A suspend function object that takes a CoroutineScope; only the SheetState is kept, for invoke
 * to hide.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetTask(
    private val sheet: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * hide() suspends until the sheet has finished hiding, so the task ends only after the sheet
     * is down.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.hide()
    }
}
