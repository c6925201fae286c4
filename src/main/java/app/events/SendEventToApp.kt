/*
 * Carries a command, a name and its params as one plain string.
 */
package app.events

data class SendEventToApp(
    val command: String,
    val name: String,
    val params: String
)
