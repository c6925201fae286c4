package app.chat5

/** The chat controller's UI state; AppCoordinatorViewModel shows the failure banner while the chat health check fails. */
data class ChatControllerState(val showFailureBanner: Boolean = false)
