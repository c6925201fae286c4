package app.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.chat.screen.SessionState
import chat.navigation.ChatSectionScreen

/** The chat nav graph's form destination: the first commit's form screen (chat/navigation/ChatSectionScreen) over the chat's shared state. */
@Composable
internal fun PaginatedView(
    backStackEntry: NavBackStackEntry,
    navigateToChatFeed: () -> Unit,
    sessionState: SessionState,
    modifier: Modifier?,
    extra: Any?,
) = ChatSectionScreen(backStackEntry, { navigateToChatFeed() }, sessionState)
