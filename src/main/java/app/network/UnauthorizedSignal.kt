package app.network

/**
 * Sent on the EventBus when the stored session could not be refreshed and was cleared; the chat
 * session (ChatSession, MultiCollector case 16) signs the user out on it.
 */
data object UnauthorizedSignal
