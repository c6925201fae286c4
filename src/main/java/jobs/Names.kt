// Bridge: the minifier's names in package `jobs` joined to kotlinx.coroutines' job types.
package jobs

import kotlinx.coroutines.cancel

/**
 * Both aliases name CompletableJob, so a value of one passes as the other without a cast.
 */
typealias CompletableWork = kotlinx.coroutines.CompletableJob
typealias WorkJob = kotlinx.coroutines.CompletableJob
typealias Disposer = kotlinx.coroutines.DisposableHandle
typealias ChildTask = kotlinx.coroutines.Job
/**
 * The type is fixed to Any?, so one pending result can carry a value of any type, read back with a
 * cast.
 */
typealias PendingResult = kotlinx.coroutines.CompletableDeferred<Any?>
typealias StateHolderRef = kotlinx.coroutines.CoroutineScope

object Jobs {
    /** CompletableDeferred() */
    @JvmStatic
    fun newPendingResult(): kotlinx.coroutines.CompletableDeferred<Any?> = kotlinx.coroutines.CompletableDeferred()

    /** Job.cancel(message, cause) */
    @JvmStatic
    fun cancel(job: kotlinx.coroutines.Job, message: String, cause: Throwable?) = tt.d0_2.k(job, message, cause)
}

/**
 * With a null cause, the scope's job is cancelled with a default CancellationException, and its
 * children are cancelled along with it.
 */
object Scopes {
    /** CoroutineScope.cancel(cause) */
    @JvmStatic
    fun cancel(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) =
        scope.cancel(cause)
}
