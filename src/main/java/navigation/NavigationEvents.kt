/*
 * The chat's view model calls goBack, which dispatches GoBack into a shared flow that the chat
 * screen collects in emission order.
 */
package navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The chat's navigation as its view model asks for it (app/view/ActionLambda.kt kinds 1-5 and 7):
 * back, and the events of actions (Dismiss, Minimize, ShowForm); the chat screen (ChatScreen)
 * collects [events] and moves its navigator.
 */
class NavigationEvents {
    val events = ChatEventDispatcher()

    fun goBack() = events.dispatch(GoBack, null)

    /** Back one destination. */
    object GoBack
}

/** The chat's navigation events, in the order they are dispatched. */
class ChatEventDispatcher {
    /**
     * There is no replay, so an event dispatched while nothing collects is lost, and up to 16
     * events can wait for a slow collector.
     */
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** [event] for the chat screen; [source] is not used. */
    @Suppress("UNUSED_PARAMETER")
    fun dispatch(event: Any, source: Any?) {
        // tryEmit never suspends, and once the buffer is full the event is not delivered.
        flow.tryEmit(event)
    }
}
