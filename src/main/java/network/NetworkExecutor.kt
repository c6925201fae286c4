/*
 * Wraps a suspending REST call into a Result, so callers branch on success or failure instead of
 * catching exceptions. Errors that are not Exceptions still propagate.
 */
package network

import app.network.DefaultResponseErrorReference
import de.jensklingenberg.ktorfit.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one typed REST call for a repository and turns its outcome into a Result: the decoded
 * body of a 2xx answer, the error the first commit's status mapping gives any other answer
 * (DefaultResponseErrorReference, app.network.StatusResolver), and the thrown error when the call
 * fails (cancellation is passed on).
 */
object NetworkExecutor {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(call: suspend () -> Response<T>): Result<T> {
        val response = try {
            call()
        } catch (e: CancellationException) {
            // Caught before the general Exception, which would otherwise swallow it, so cancelling
            // the coroutine still stops the caller.
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // Any non-2xx status, such as 404, becomes a failure carrying the error built from the raw
        // response.
        return if (response.isSuccessful) {
            Result.success(response.body as T)
        } else {
            Result.failure(DefaultResponseErrorReference.instance(response.raw))
        }
    }
}
