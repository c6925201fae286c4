// Bridge: the minifier's names in package `tt` (kotlinx.coroutines) joined to the real classes
// and functions. d0_2 / CoroutineScopes are the minifier's merged facade of kotlinx.coroutines'
// top-level functions (launch, withContext, coroutineScope, Job, CoroutineScope, cancel, ...);
// each member hands on to the real function. Members taking a continuation are the compiled
// form of a suspend function: they start the real one with that continuation and return its
// result or COROUTINE_SUSPENDED.
@file:Suppress("UNCHECKED_CAST")

package tt

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * b0_2, g1_2 and k_2 are aliases, not wrappers: values pass between the short and real names with
 * no conversion, so every CoroutineScope, Job or CancellableContinuation member and extension
 * works directly on them.
 */
typealias b0_2 = CoroutineScope
/**
 * Jobs from d0_2.C and d0_2.e can be held as g1_2. M0 on one reads isCompleted, which becomes true
 * once the job finishes for any reason, cancellation included.
 */
typealias g1_2 = kotlinx.coroutines.Job
/**
 * k_2 keeps the type parameter, so a k_2<String> is resumed with a String.
 */
typealias k_2<T> = CancellableContinuation<T>

/** kotlinx.coroutines' top-level functions (BuildersKt, JobKt, CoroutineScopeKt, ExceptionsKt). */
object d0_2 {
    /** launch(scope, context, start, block); the last argument is the compiler's default-argument mask. */
    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** withContext(context, block) called with an explicit continuation. */
    @JvmStatic
    fun N(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    /** coroutineScope(block) called with an explicit continuation. */
    @JvmStatic
    fun n(block: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    /** Job.cancel(message, cause) */
    @JvmStatic
    fun k(job: kotlinx.coroutines.Job, message: String, cause: Throwable?) = job.cancel(message, cause)

    /** CancellationException(message, cause) */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    /** Job() */
    @JvmStatic
    fun e(): CompletableJob = kotlinx.coroutines.Job()

    /** CoroutineScope(context) */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** The launched job as TimedRequest.start keeps it (app/network2/TimedRequest.kt): handed on as it is. */
    @JvmStatic
    fun v(job: kotlinx.coroutines.Job): kotlinx.coroutines.Job = job
}

/** Job.isCompleted: TimedRequest drops a call while its earlier job is not completed. */
fun kotlinx.coroutines.Job.M0(): Boolean = isCompleted

/** The same facade under its readable name. */
object CoroutineScopes {
    /**
     * Forwards to d0_2.C unchanged. There a null context becomes EmptyCoroutineContext and a null
     * start becomes CoroutineStart.DEFAULT. The block must be a suspend CoroutineScope.() -> Unit
     * or the cast throws ClassCastException. The launched job is a child of the scope's Job, so
     * cancelling the scope cancels it.
     */
    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int) =
        d0_2.C(scope, context, start, block, mask)

    /**
     * A fresh CompletableJob with no parent. It stays active until complete() or cancel() is
     * called, and a failing child cancels it and its other children.
     */
    @JvmStatic
    fun e(): CompletableJob = d0_2.e()

    /**
     * CoroutineScope(context) adds a new Job when the context has none, so cancelling the returned
     * scope always has a job to cancel. For example, c(Dispatchers.Default) gives Default plus a
     * fresh Job.
     */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = d0_2.c(context)
}

/** kotlinx.coroutines.Dispatchers: a is Dispatchers.Default. */
object CoroutineDispatchers {
    /**
     * Dispatchers.Default is the shared pool meant for CPU-bound work, with as many threads as CPU
     * cores and at least two.
     */
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
}

/** kotlinx.coroutines.Dispatchers: a is Dispatchers.Default. */
object o0_2 {
    /**
     * The same dispatcher object as CoroutineDispatchers.a, so either holder can stand in for the
     * other.
     */
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
}
