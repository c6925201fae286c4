/*
 * Attaches the cause only when one is given.
 */
package app.network

/** An error response (not 401, not 5xx) that came without a body. */
class EmptyBodyFailure(message: String?, cause: Throwable?) : ClientException(message) {
    init {
        if (cause != null) initCause(cause)
    }
}
