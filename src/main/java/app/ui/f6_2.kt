// app.ui.f6_2, written from app/chat/ui/ComposeContentLambda.kt kind 4 (the copy menu item's click): copies the text
// to the clipboard in the scope, then dismisses, through SuspendableTask kind 0 (that copy's first-commit body).
package app.ui

import androidx.compose.ui.platform.Clipboard
import app.chat.compose.SuspendableTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class f6_2(
    private val scope: CoroutineScope,
    private val text: String,
    private val clipboard: Clipboard,
    private val onDismiss: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // launch returns at once, so invoke finishes before the copy and dismiss run; both happen
        // in the new coroutine under scope.
        scope.launch { SuspendableTask(clipboard, text, onDismiss, 0).invoke(this) }
        return Unit
    }
}
