/*
 * The value lives in ChatViewModel.state and starts at Loading. Loader results move it to Resumed
 * or Fallback, retryConnection moves it back to Loading, and a submitted pre-chat form moves it to
 * MidSessionDorveNoSubmitted.
 */
package app.chat.screen

/**
 * The chat screen's state, which picks what the screen shows: loading content (Loading, Disabled),
 * the fallback message (Fallback), the chat interface (NotificationsDisabled, Queued, Resumed,
 * Routing, Secured), the mid-session pre-chat button (MidSessionDorveNoRequired,
 * MidSessionDorveNoSubmitted) or the closed input bar (Closed).
 */
enum class ChatState {
    Loading,
    Disabled,
    Fallback,
    NotificationsDisabled,
    Queued,
    Resumed,
    Routing,
    Secured,
    MidSessionDorveNoRequired,
    MidSessionDorveNoSubmitted,
    Closed,
}
