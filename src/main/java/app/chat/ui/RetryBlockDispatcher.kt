package app.chat.ui

import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CancellationException

/**
 * The HTTP client's retry conditions (HttpRequestRetry): kind 4 is shouldRetry (a response with a
 * 5xx status is retried), kind 5 is shouldRetryOnException (any failure but a cancellation is
 * retried, timeouts included).
 */
class RetryBlockDispatcher(val kind: Int) : (HttpRetryShouldRetryContext, Any, Any) -> Boolean {
    override fun invoke(context: HttpRetryShouldRetryContext, request: Any, outcome: Any): Boolean =
        when (kind) {
            4 -> (outcome as HttpResponse).status.value in 500..599
            5 -> outcome !is CancellationException
            else -> false
        }
}
