/*
 * Shows the chat screen for one chat session held by a SessionStore. Compose starts opening the
 * session in the activity's lifecycle scope and tracks two pieces of state: whether the open has
 * finished, and any pending pre-chat form. The open callback publishes the form, which switches
 * the view to the pre-chat screen. It then waits for the form to be submitted and clears it, so
 * the view returns to ChatScreen. The companion builds a slot from SessionRegistry's active
 * session, or returns null when there is none.
 */
package sj

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import app.chat.screen.ChatScreen
import androidx.compose.runtime.currentComposer
import app.events2.VectorPainterLoader
import app.nav.DorveNoMode
import dorveno.DorveNoFormState
import kotlinx.coroutines.launch
import session.SessionRegistry
import store.SessionStore

/**
 * The chat screen's slot, as MessagingInappActivity reads it: the chat session the screen shows
 * ([session], the one SessionRegistry holds) and the composable that shows it.
 */
class InputSlotFactory(val session: SessionStore) {

    /**
     * The chat screen of [session] in [activity]; opening it opens the session's conversation (a new
     * one after its pre-chat form, when there is one), and the conversation's feed shows once it is
     * open.
     */
    @Composable
    fun Compose(activity: ComponentActivity) {
        // This state is keyed on session, so switching to another session resets it to false until
        // that session's open completes.
        var opened by remember(session) { mutableStateOf(false) }
        // A new conversation first shows its pre-chat form, when the deployment has one.
        var preChat by remember(session) { mutableStateOf<DorveNoFormState?>(null) }
        // Opened in the activity's lifecycle scope: under Robolectric a LaunchedEffect of this
        // activity's content did not run in a later test of the same process.
        DisposableEffect(session) {
            val opening = activity.lifecycleScope.launch {
                // The form lambda is used only when open supplies a form. It stores the form on
                // the session and in preChat before suspending.
                session.open(activity) { form ->
                    session.preChatForm = form
                    preChat = form
                    // This suspends the launched coroutine until the form's submitted result
                    // completes; only after that does the view switch back to the chat.
                    form.submitted.await()
                    preChat = null
                }
                opened = true
            }
            // Cancelling the open when the composable leaves or the session changes stops the open
            // from setting state for a composition that is gone.
            onDispose { opening.cancel() }
        }
        // The pre-chat screen (VectorPainterLoader.dorveNoScreen) shows the session's pending form;
        // leaving it leaves the chat, and once the form is submitted the feed shows.
        if (preChat != null) {
            // The `!!` on session.client throws if client is null. Going back finishes the
            // activity, while the third lambda only clears preChat.
            VectorPainterLoader.dorveNoScreen(session.client!!, activity::finish, { preChat = null }, DorveNoMode.Editable, session, currentComposer, 0)
        } else {
            ChatScreen(activity, session, opened)
        }
    }

    /**
     * Each read of linkableViewModelSlot builds a new InputSlotFactory.
     */
    companion object {
        /** The chat UI's slots (this companion). */
        val instance: Companion get() = this

        /** The slot of the active chat session; null when no chat was started. */
        val linkableViewModelSlot: Any? get() = SessionRegistry.active?.let(::InputSlotFactory)
    }
}
