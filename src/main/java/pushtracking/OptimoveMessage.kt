package pushtracking

/**
 * An Optimove push as the app shows it. [id] is Optimove's message id, reported back with the
 * open and dismiss events; -1 marks a message that could not be attributed (not tracked).
 * [route] and [deeplink] are "" when the payload carries none.
 */
data class OptimoveMessage(
    val id: Int,
    val title: String,
    val body: String,
    val image: String?,
    val route: String,
    val deeplink: String,
)
