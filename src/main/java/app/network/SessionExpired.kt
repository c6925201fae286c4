package app.network

/** Sent on the EventBus when the stored session could not be refreshed and was cleared. */
data object SessionExpired
