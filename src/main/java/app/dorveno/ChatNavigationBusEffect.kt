/*
 * Composes the pre-chat screen by passing the back and chat-feed callbacks, the mode and the
 * current session straight to VectorPainterLoader.dorveNoScreen.
 */
package app.dorveno

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.screen.SessionState
import app.events2.VectorPainterLoader
import app.nav.DorveNoMode
import app.navigator.ChatNavigator

/** The chat nav graph's pre-chat destination: the first commit's pre-chat screen (VectorPainterLoader.dorveNoScreen) in [mode]. */
@Composable
internal fun ChatNavigationBusEffect(
    navigator: ChatNavigator,
    navigateBack: () -> Unit,
    navigateToChatFeed: () -> Unit,
    mode: DorveNoMode,
    sessionState: SessionState,
) {
    // The session is read once, so its client and the session passed on belong to the same object.
    val session = sessionState.session
    // The !! throws a NullPointerException while composing if the session has no client.
    VectorPainterLoader.dorveNoScreen(session.client!!, navigateBack, navigateToChatFeed, mode, session, currentComposer, 0)
}
