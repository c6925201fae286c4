/*
 * Holds two state flows that screens observe: the current conversation, null until one is set, and
 * the loaded search rows, empty at start.
 */
package chatscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import session.UserProfile
import tj.ConversationState
import tj.SearchResultItem

/**
 * The chat screen's view model for a session's profile (app.chat.screen.ChatViewModel is it), as
 * the options screen's search reads it (ViewModelFactory): the conversation ([navigator]) and the
 * feed's loaded rows ([chatState]).
 */
@Suppress("UNUSED_PARAMETER")
open class ChatScreenViewModel(profile: UserProfile) : ViewModel() {
    /**
     * Collectors see null until a conversation is assigned.
     */
    @JvmField
    val navigator = MutableStateFlow<ConversationState?>(null)

    /**
     * Starts as an empty list, so readers never get null rows.
     */
    @JvmField
    val chatState = MutableStateFlow<List<SearchResultItem>>(emptyList())
}
