// dk.g_2: b is the chat's attachment preview destination, app.conversation.PreviewRoute(navigateToChatFeed,
// backStackEntry, sharedViewModel, storedAttachmentId, viewModel), in the compiled form app.ui.ComposeLambda kind 1
// restarts (dk.a_2 is SharedViewModel, dk.i_2 AttachmentViewModel: the same five parameters in that order).
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package dk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.conversation.AttachmentViewModel
import app.conversation.PreviewRoute
import app.conversation.SharedViewModel

object g_2 {
    /**
     * Wraps PreviewRoute in a composable lambda, casts it to a function of Composer and Int, and
     * invokes it at once with the caller's composer. The changed argument is dropped, and 0 is
     * passed in its place.
     */
    @JvmStatic fun b(
        navigateToChatFeed: (String?) -> Unit, backStackEntry: NavBackStackEntry, sharedViewModel: SharedViewModel,
        storedAttachmentId: String?, viewModel: AttachmentViewModel, composer: Composer, changed: Int,
    ) = (@Composable {
        // The five values go through unchanged, in the order received; b returns Unit.
        PreviewRoute(navigateToChatFeed, backStackEntry, sharedViewModel, storedAttachmentId, viewModel)
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
