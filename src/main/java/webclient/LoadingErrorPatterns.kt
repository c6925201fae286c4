/*
 * Holds eight connection-level error codes as plain strings, covering timeouts, unreachable hosts
 * and redirect loops. No HTTP status appears among them.
 */
package webclient

/** Error descriptions after which a page counts as failed to load (the app shows its error screen). */
object LoadingErrorPatterns {
    val patterns: List<String> = listOf(
        "ERR_INTERNET_DISCONNECTED",
        "ERR_NAME_NOT_RESOLVED",
        "ERR_CONNECTION_REFUSED",
        "ERR_CONNECTION_RESET",
        "ERR_CONNECTION_TIMED_OUT",
        "ERR_TIMED_OUT",
        "ERR_ADDRESS_UNREACHABLE",
        "ERR_TOO_MANY_REDIRECTS",
    )
}
