package app.chat5

/**
 * The chat session's UI state that AppCoordinatorViewModel updates: whether the e-mail chat entry
 * is shown, and a counter bumped on every visibility emission (observers react to each change).
 */
data class ChatSessionConfig(val emailChatVisible: Boolean = false, val successFeedbackTicker: Int = 0)
