/*
 * Two abstract callbacks with no shared state; each subclass decides what release drops and where
 * onFailure sends the throwable.
 */
package handlers

/**
 * Common base of the app's suspended waiters (app.state2.CancellableResume,
 * app.state2.ThrowingCompletionHandler): [release] drops what the waiter holds, so nothing is
 * resumed later; [onFailure] hands a failure to it.
 */
abstract class CompletionHandlerBase {
    abstract fun release()

    abstract fun onFailure(throwable: Throwable)
}
