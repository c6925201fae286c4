/*
 * Decides whether the HTTP client retries a request. The kind fixed at construction picks the rule
 * for responses (4) or for exceptions (5), and any other kind answers false, so nothing is
 * retried.
 */
package app.chat.ui

import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.statement.HttpResponse
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The HTTP client's retry conditions (HttpRequestRetry), the same bodies as kinds 4 and 5 of the
 * merged LambdaDispatcher in this package:
 * - kind 4 (shouldRetry): a response with a server error (5xx), request timeout (408) or rate
 *   limit (429) is retried; other codes are final.
 * - kind 5 (shouldRetryOnException): network failures (timeouts and other I/O errors) are retried;
 *   a cancellation never is, even when it arrives wrapped in an I/O error.
 */
class RetryBlockDispatcher(@JvmField val kind: Int) : (HttpRetryShouldRetryContext, Any, Any) -> Boolean {
    override fun invoke(context: HttpRetryShouldRetryContext, request: Any, outcome: Any): Boolean =
        when (kind) {
            4 -> {
                val code = (outcome as HttpResponse).status.value
                // For example, 503, 408 and 429 are retried, while 404 and 400 are not.
                code in 500..599 || code == 408 || code == 429
            }
            5 -> {
                val throwable: Throwable = outcome as Throwable
                val cancelled = isCancellation(throwable)
                // Only the outermost throwable's type is tested, so a timeout wrapped in an
                // exception of another type is not retried.
                !cancelled &&
                    (throwable is SocketTimeoutException ||
                        throwable is io.ktor.client.network.sockets.ConnectTimeoutException ||
                        throwable is IOException)
            }
            else -> false
        }

    /**
     * The walk follows causes until one is null, checking at most eight throwables, so it ends
     * even if causes form a cycle. An IOException caused by a CancellationException counts as a
     * cancellation.
     */
    private fun isCancellation(throwable: Throwable): Boolean =
        generateSequence(throwable) { it.cause }.take(8).any { it is CancellationException }
}
