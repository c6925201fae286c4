// mk.c_2: a is the chat's form destination, chat.navigation.ChatSectionScreen(backStackEntry, navigateToChatFeed,
// sharedViewModel, entryId, formViewModel), in the compiled form app.ui.ComposeLambda kind 6 restarts (mk.e_2 is the
// shared SessionState, mk.d_2 FormViewModel: the same five parameters in that order).
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package mk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.chat.screen.SessionState
import chat.navigation.ChatSectionScreen
import chat.navigation.FormViewModel

/**
 * a runs ChatSectionScreen on the composer passed in by casting a composable lambda to (Composer,
 * Int) -> Unit and invoking it with a zero flag; the five screen arguments keep their order, and a
 * null entryId or formViewModel is handed on as null.
 */
internal object c_2 {
    @JvmStatic fun a(
        backStackEntry: NavBackStackEntry, navigateToChatFeed: (String?) -> Unit, sharedViewModel: SessionState,
        entryId: String?, formViewModel: FormViewModel?, composer: Composer, changed: Int,
    ) = (@Composable {
        ChatSectionScreen(backStackEntry, navigateToChatFeed, sharedViewModel, entryId, formViewModel)
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
