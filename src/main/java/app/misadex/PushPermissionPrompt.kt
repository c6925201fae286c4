/*
 * Shows a full-width dialog while either view-model flag is true, hosts the post-login content in
 * it, and sends its dismissal to the post-login action.
 */
package app.misadex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.main.PostLoginLambda
import app.main.WebBridgeViewModel

/**
 * Shows the push permission prompt (PostLoginLambda id 2) while the page asks for it
 * (permissionPromptFlow) or the post-login step shows the overlay (pushOverlayStateFlow); dismissing
 * it is the prompt's "later" (PostLoginAction id 2).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PushPermissionPrompt(viewModel: WebBridgeViewModel) {
    // Both flows are collected as state, so a change in either one recomposes this, and the dialog
    // hides only once both are false.
    val asked by viewModel.permissionPromptFlow.collectAsState()
    val overlay by viewModel.pushOverlayStateFlow.collectAsState()
    if (asked || overlay) {
        // Setting usePlatformDefaultWidth to false lets the content set its own width instead of
        // the platform dialog width.
        Dialog(onDismissRequest = PostLoginAction(viewModel, 2) as () -> Unit, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            (PostLoginLambda(viewModel, 2) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }
}
