package app.events

/**
 * A bridge event built natively from an intercepted URL (command, screen name, JSON params),
 * the same three fields a page sends through sendEventToApp.
 */
data class BatchRequest(val command: String, val name: String, val params: String) {
    /** The event as the app's bridge handler takes it. */
    fun toSendEventToApp(): SendEventToApp = SendEventToApp(command, name, params)
}
