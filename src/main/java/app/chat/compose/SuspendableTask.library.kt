// SuspendableTask's bodies that can't compile (left-out.txt says why), moved here from
// app/chat/compose/SuspendableTask.kt with their lines unchanged, with the three constructors that fix
// kinds 2, 3 and 7 and the private functions those kinds call; the class throws for these kinds.
package app.chat.compose

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.lifecycle.m0_2
import app.callbacks.a0_2
import app.callbacks.e0_2
import com.segment.analytics.kotlin.core.Analytics
import g1.f2_2
import g1.h1_2
import g1.j2_2
import g1.k2_2
import i6.c2_2
import i6.f3_2
import i6.j1_2
import i6.k0_2
import i6.l0_2
import i6.n0_2
import i6.o0_2
import i6.p0_2
import i6.p1_2
import i6.q2_2
import i6.v0_2
import i6.y1_2
import i6.z2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import lm.b1
import r6.f0_2
import r6.g0_2
import r6.q0_2
import r6.r0_2
import w2.d1_2
import wt.z0_2
import g1.d
import g1.e
import g1.f
import g1.h
import g1.i
import g1.j
import g1.p
import g1.r
import g1.q
import r6.b
import i6.d
import lm.a
import um.a_3
import um.f

// The constructors:
    constructor(action: suspend (ah.i_2, Any?) -> Any?, receiver: ah.i_2) : this(3, null, action, receiver)
    /**
     * Kind 2: the job is stored as holder and the block as target; the body later runs the block
     * with the scope argument.
     */
    constructor(job: Job, block: suspend (z2) -> Any?) : this(2, null, job, block)
    /**
     * Kind 7: the channel is stored as holder; at run time it is passed with the scope argument
     * into a new z2, which the block receives.
     */
    constructor(channel: vt.g_2, block: suspend (z2) -> Any?) : this(7, null, channel, block)

/**
 * Each branch casts the untyped fields input, holder and target, and the call's argument, to the
 * types its kind was built with, so fields of other types fail with ClassCastException. Kinds 19,
 * 22, 25 and 26 return their own result; every other kind, and any kind with no branch, returns
 * Unit.
 */
internal suspend fun SuspendableTask.movedBody(argument: Any?): Any? {
        when (kind) {
            1 -> {
                val collector = argument as FlowCollector<Any?>
                val source = target as b6.w_2
                // The item list is read before the job is started. Each item is cast as it is
                // emitted, so an item of another type fails only after the items before it were
                // emitted.
                val items = (source.b as ac.g_2).f() as List<*>
                (source.r as Job).start()
                for (item in items) {
                    collector.emit(item as aq.y_2)
                }
            }
            2 -> {
                // The completion handler is registered on the job before the block runs, so it is
                // in place even if the block suspends and never returns.
                val scope = argument as z2
                (holder as Job).invokeOnCompletion(a2.d_2(scope, 15) as (Throwable?) -> Unit)
                (target as suspend (z2) -> Any?).invoke(scope)
            }
            // The action's result is dropped: this branch ends in the shared return of Unit.
            3 -> (holder as suspend (ah.i_2, Any?) -> Any?).invoke(target as ah.i_2, argument)
            4 -> collectPages(argument as z2)
            5 -> {
                val scope = argument as CoroutineScope
                // Suspends until the flow built from the holder channel completes, with each value
                // going to a collector made from target and the scope.
                wt.f1_2.j(holder as vt.g_2).collect(i6.h1_2(target as j1_2, scope))
            }
            6 -> presentEvent(input as l0_2)
            7 -> (target as suspend (z2) -> Any?).invoke(z2(argument as CoroutineScope, holder as vt.g_2))
            8 -> {
                val scope = argument as CoroutineScope
                val interval = (holder as il.c_2).a
                // An interval of zero or less returns before the first call. Otherwise the call
                // runs before each delay, so an interval of 30000 makes calls at 0 s, 30 s and 60
                // s for as long as the scope stays active.
                if (interval <= 0L) {
                    return Unit
                }
                while (scope.isActive) {
                    (target as Analytics).c().b(el.c_2.p)
                    delay(interval)
                }
            }
            // The two jobs are joined in order, input's first, and the call on target runs only
            // after both have finished.
            9 -> {
                (input as Job).join()
                (holder as Job).join()
                (target as io.ktor.websocket.h_2).r.o(null)
            }
            11 -> bringIntoView(input as l0.g_2)
            12 -> {
                val response = target as vm.b_2
                val scope = argument as WriterScope
                // The copy has no byte limit. Both failures cancel the response and rethrow the
                // original error. A cancellation is passed on as it is, and any other error is
                // wrapped in a CancellationException with message "Receive failed"; the
                // CancellationException catch has to come first because it is a subclass of
                // Throwable.
                try {
                    (holder as ByteReadChannel).copyTo(scope.channel, Long.MAX_VALUE)
                } catch (cause: CancellationException) {
                    response.cancel(cause)
                    throw cause
                } catch (cause: Throwable) {
                    response.cancel(CancellationException("Receive failed", cause))
                    throw cause
                }
            }
            13 -> timeOutRequest()
            14 -> (input as m6.a_2).a.e(holder as Uri, target as InputEvent)
            16 -> {
                val owner = target as nm.f_2
                // The call runs while owner.b's mutex is held, so kind-16 tasks on the same owner
                // run it one at a time.
                owner.b.withLock {
                    nm.f_2.a(owner)
                }
            }
            17 -> initializeClient()
            18 -> discardResponse(argument as vm.b_2)
            19 -> return syncObservedTables(argument as g0_2)
            20 -> (holder as Ref.ObjectRef<Any?>).element = (target as t6.q_2).a()
            22 -> {
                val owner = holder as th.l_2
                val deferred = (argument as CoroutineScope).async(
                    block = th.j(owner, target, null, 0) as suspend CoroutineScope.() -> Any?
                )
                // The deferred is stored on owner.e before it is awaited, so e already holds the
                // running deferred while this task suspends. Its result is returned, and its
                // failure is rethrown.
                owner.e = deferred
                return deferred.await()
            }
            23 -> runWithCallbacks()
            24 -> collectIntoState()
            25 -> return (target as suspend (Any?) -> Any?).invoke(ea.a_2.h(argument as vm.b_2))
            26 -> return (argument as g0_2).b(f0_2.DEFERRED, v6.b_2(holder as v6.e_2, target as c2_2, null, 0))
        }
        return Unit
}

    private suspend fun SuspendableTask.collectPages(scope: z2) {
        val upstream = holder as ej.c_2
        val owner = target as v0_2
        val producer = q2_2(scope, upstream)
        val pages = y1_2(owner.c.p_2 as ge.c_2, fl.h_2(producer, null, 9))
        // The q2_2 built from the scope and upstream is shared by the page source and both owner
        // stages. The chain's collect below suspends until the merged flow completes.
        val flow = wt.a1(m0_2(pages, n0_2(null, owner, producer), null, 17))
        val merged = i6.r_2.g(i6.p(be.e_2(flow, 11), p0_2(null, owner, producer), null, 1))
        merged.collect(o0_2(scope))
    }

    /**
     * k0_2 events, and h0_2 events of type REFRESH, go through a(...) with the flag false and true
     * respectively. Other h0_2 and f0_2 events are applied to presenter.d, refresh the snapshot
     * and update the load states. i0_2 events only update the load states.
     */
    private suspend fun SuspendableTask.presentEvent(event: l0_2) {
        val presenter = holder as j6.a_2
        if (event is k0_2) {
            j6.a_2.a(presenter, listOf(f3_2(0, event.a)), 0, 0, false, null, null, (target as p1_2).c)
        } else if (event is i6.h0_2 && event.a == i6.d0_2.REFRESH) {
            j6.a_2.a(presenter, event.b, event.c, event.d, true, event.e, event.f, (target as p1_2).c)
        } else if (event is i6.h0_2) {
            // When presenter.j holds true, the task yields once so other coroutines can run before
            // the event is applied.
            if (presenter.j.value as Boolean) {
                yield()
            }
            presenter.d.f(event)
            val snapshot = presenter.m
            (snapshot.c as f2_2).value = snapshot.b.b()

            val combined = presenter.e
            combined.K(event.e, event.f)
            // After K the state flow must hold non-null states; null throws IllegalStateException.
            val loadStates = ((combined.q as z0_2).a.value as i6.j?)?.d
                ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
            val prependEnd = loadStates.b.a
            val appendEnd = loadStates.c.a
            val type = event.a
            // True only for PREPEND with prepend's flag set, or APPEND with append's flag set. An
            // APPEND event while only prepend's flag is true gives false.
            val reachedEnd = type == i6.d0_2.PREPEND && prependEnd || type == i6.d0_2.APPEND && appendEnd
            // An event with no pages counts as all empty, because all on an empty list is true.
            val allEmpty = (event.b as Iterable<f3_2>).all { it.b.isEmpty() }
            if (reachedEnd) {
                presenter.h = false
            } else if (presenter.h || allEmpty) {
                // With d.c = 10 and d.b = 5, index i = 12 (range 10 to 15, inclusive) clears h
                // when some page has items, while i = 20 sends d.a(20) to presenter.b, if b is
                // set.
                if (!allEmpty && presenter.i >= presenter.d.c && presenter.i <= presenter.d.c + presenter.d.b) {
                    presenter.h = false
                } else {
                    presenter.b?.l(presenter.d.a(presenter.i))
                }
            }
        } else if (event is i6.f0_2) {
            if (presenter.j.value as Boolean) {
                yield()
            }
            presenter.d.f(event)
            val snapshot = presenter.m
            (snapshot.c as f2_2).value = snapshot.b.b()

            val combined = presenter.e
            // The drop event's load type picks the load state that is reset.
            val dropType: i6.d0_2? = event.a
            // A null load type throws NullPointerException("type") before the state flow is
            // touched.
            if (dropType == null) {
                throw NullPointerException("type")
            }
            val stateFlow = combined.p as MutableStateFlow<Any?>
            // The new states are written only if the flow still holds the value that was read. A
            // lost race retries from the newer value, so a concurrent update is not overwritten.
            // Listeners run only after a write that changed the value; h is cleared in either
            // case.
            while (true) {
                val current = stateFlow.value
                val states = current as i6.j?
                val source = states?.d ?: i6.c0_2.d
                val mediator = states?.e
                // Each of the three load types passes its own fixed second argument to c0_2.a; a
                // fourth ordinal would throw NoWhenBranchMatchedException.
                val updated = when (dropType.ordinal) {
                    0 -> i6.c0_2.a(source, 6)
                    1 -> i6.c0_2.a(source, 5)
                    2 -> i6.c0_2.a(source, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                val next = mm.c_2.a(combined, states, updated, mediator)
                if (states != next) {
                    if (!stateFlow.compareAndSet(current, next)) {
                        continue
                    }
                    for (listener in combined.b as CopyOnWriteArrayList<(i6.j) -> Unit>) {
                        listener(next)
                    }
                }
                presenter.h = false
                break
            }
        } else if (event is i6.i0_2) {
            presenter.e.K(event.a, event.b)
        }
        // Listeners are called in registration order after h0_2, f0_2 and k0_2 events; i0_2 events
        // skip them.
        if (event is i6.h0_2 || event is i6.f0_2 || event is k0_2) {
            for (listener in presenter.f as CopyOnWriteArrayList<() -> Unit>) {
                listener()
            }
        }
    }

    /**
     * Returns at once when the rect is null or contentNode.R0 accepts it. Otherwise the task
     * suspends until its queued request is resumed, or cancelled, by other code.
     */
    private suspend fun SuspendableTask.bringIntoView(node: l0.g_2) {
        val contentNode: e0_2 = node.B
        val rectProvider = l0.f_2(node, holder as d1_2, target as a2.b_2)
        val rect = rectProvider.invoke() as c2.c_2?
        if (rect == null || contentNode.R0(rect)) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = a0_2(rectProvider, continuation)
            val queue = contentNode.G
            val requests = queue.a
            // The rect is read again inside the suspension; if it is now null the task resumes at
            // once without queueing.
            val current = rectProvider.invoke() as c2.c_2?
            if (current == null) {
                continuation.resume(Unit)
            } else {
                // The cancellation handler is registered before the request enters the queue.
                continuation.invokeOnCancellation(b0.i_2(1, queue, request) as (Throwable?) -> Unit)
                // The scan runs from the last queued request down to index 0; the request count p
                // sets its range.
                val range = 0 until requests.p
                var index = range.last
                // Requests are kept ordered so that each one contains the requests after it.
                run insert@{
                    if (range.first <= index) {
                        while (true) {
                            val existing = (requests.a[index] as a0_2).a.invoke() as c2.c_2?
                            if (existing != null) {
                                val overlap = current.e(existing)
                                // When current.e(existing) returns current, the new request is
                                // inserted right after that index and the scan stops.
                                if (overlap == current) {
                                    requests.a(index + 1, request)
                                    return@insert
                                }
                                if (overlap != existing) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    var i = requests.p - 1
                                    if (i <= index) {
                                        while (true) {
                                            (requests.a[index] as a0_2).b.a(cause)
                                            if (i == index) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                }
                            }
                            if (index == range.first) {
                                break
                            }
                            index--
                        }
                    }
                    // Reached when no queued request took it, including an empty queue: the
                    // request goes to the front.
                    requests.a(0, request)
                }
                if (!contentNode.J) {
                    contentNode.S0(0L)
                }
            }
        }
    }

    /**
     * Waits input milliseconds and then cancels the target job. The cause is built from the
     * request's URL and the timeout read from its attributes; the timeout is null when the map or
     * its entry is missing.
     */
    private suspend fun SuspendableTask.timeOutRequest() {
        delay(input as Long)
        val request = holder as um.d_2
        val url = request.a_3
        val urlString = url.c()
        val timeouts = request.f.e(im.g_2.a) as Map<*, *>?
        val config = timeouts?.get(lm.a1.a) as b1?
        val timeoutMillis = config?.a
        val cause: Throwable = lm.r0_2(urlString, timeoutMillis, null)
        val logger = lm.d1_2.a
        // The timeout is logged only when the check on the logger passes.
        if (j9.h_2.D(logger)) {
            logger.i("Request timeout: $url")
        }
        (target as Job).cancel(cause.message!!, cause)
    }

    /**
     * Records the account's state in pl.a_2.h. It is NOT_INITIALIZED when the SDK key is null or
     * empty, when the account ID is null or 0, or when an Exception is thrown. It is INITIALIZED
     * only after the client is built, set up and stored in pl.a_2.i. Each failure reports through
     * listener.x and returns without throwing.
     */
    private suspend fun SuspendableTask.initializeClient() {
        val notInitialized = em.b0_2.NOT_INITIALIZED
        val listener = target as oa.f_2
        val options = holder as yl.c_2
        val account = input as String
        try {
            val sdkKey = options.a
            if (sdkKey == null || sdkKey.length == 0) {
                pl.a_2.h.put(account, notInitialized)
                listener.x("SDK key is required to initialize VWO. Please provide the sdkKey in the options.")
                return
            }
            val accountId = options.b
            if (accountId == null || accountId == 0) {
                pl.a_2.h.put(account, notInitialized)
                listener.x("Account ID is required to initialize VWO. Please provide the accountId in the options.")
                return
            }
            val startedAt = System.currentTimeMillis()
            val client = ln.g_2.b(options)
            // The build time in milliseconds: a start of 1000 and an end of 1250 give 250.
            val elapsed = System.currentTimeMillis() - startedAt
            val settings = client.a()
            // c(elapsed, settings) runs only when options.i equals that exact string.
            if (options.i == "vwo-fme-android-sdk") {
                client.c(elapsed, settings)
            }
            client.d(settings)
            pl.a_2.i.put(account, client)
            pl.a_2.h.put(account, em.b0_2.INITIALIZED)
            (listener.b as zg.b_2).h = client
            (listener.p as CompletableDeferred<Boolean>).complete(true)
            val manager = settings.g
            em.m_2.d(settings)
            em.m_2.b = em.q_2.d
            manager.a(em.m_2.e, null) as Boolean
        } catch (e: Exception) {
            pl.a_2.h.put(account, notInitialized)
            listener.x("VWO initialization failed for account " + account + ": " + e.message)
        }
    }

    private suspend fun SuspendableTask.discardResponse(response: vm.b_2) {
        // Returns without touching the response when target is NONE or the response's attributes
        // contain qm.w_2.b.
        if (target as qm.e_2 == qm.e_2.NONE || response.t0().attributes.b(qm.w_2.b)) {
            return
        }
        val handler = response.t0().attributes.c(qm.w_2.a_3) as qm.d_2
        ea.a_2.M(handler, response)
        handler.b()
    }

    /**
     * Returns at once when connection.a() is true. Otherwise, under lock e with states.f set, each
     * counter in b is compared as "greater than 0" with its flag in c: false to true gives ADD,
     * true to false gives REMOVE, and no change gives NO_OP. Counts [2, 0, 1] with flags [true,
     * true, false] give [NO_OP, REMOVE, ADD], and the flags become [true, false, true].
     */
    private suspend fun SuspendableTask.syncObservedTables(connection: g0_2): Any? {
        if (connection.a() as Boolean) {
            return Unit
        }
        val tracker = target as r0_2
        val states = tracker.h
        val lock = states.e
        lock.lock()
        try {
            val ops: Array<r6.k_2?>?
            states.f = true
            val stateLock = states.a
            stateLock.lock()
            try {
                if (states.d) {
                    // Clearing d means later calls build no ops until d is set again.
                    states.d = false
                    val count = states.b.size
                    val result = arrayOfNulls<r6.k_2>(count)
                    var changed = false
                    for (i in 0 until count) {
                        val observed = states.b[i] > 0L
                        val current = states.c
                        val op: r6.k_2
                        if (observed != current[i]) {
                            current[i] = observed
                            op = if (observed) r6.k_2.ADD else r6.k_2.REMOVE
                            changed = true
                        } else {
                            op = r6.k_2.NO_OP
                        }
                        result[i] = op
                    }
                    // ops stays null when no flag changed, so the connection call is skipped.
                    ops = if (changed) result else null
                } else {
                    ops = null
                }
            } finally {
                // The state lock is released before the connection call, so that call runs without
                // holding it.
                stateLock.unlock()
            }
            try {
                if (ops != null && ops.isNotEmpty()) {
                    connection.b(f0_2.IMMEDIATE, q0_2(ops, tracker, connection, null))
                }
            } finally {
                // f is cleared even when the connection call throws; lock e stays held until the
                // outer finally.
                states.f = false
            }
        } finally {
            lock.unlock()
        }
        return Unit
    }

    /**
     * owner.E runs before the work and owner.F after it, on success or failure. A failure is
     * rethrown after F runs, and F also runs when E itself throws.
     */
    private suspend fun SuspendableTask.runWithCallbacks() {
        val owner = holder as u0.k_2
        try {
            owner.E?.invoke()
            (target as v0.e_2).a(owner)
        } catch (error: Throwable) {
            owner.F?.invoke()
            throw error
        }
        owner.F?.invoke()
    }

    private suspend fun SuspendableTask.collectIntoState() {
        val scope = target as h1_2
        val flow = holder as Flow<Any?>
        val context = input as CoroutineContext
        // With an empty context the flow is collected in the caller's context. Any other context
        // runs the collection through withContext, only for as long as the collection lasts.
        if (context == EmptyCoroutineContext) {
            flow.collect(j2_2(scope, 2))
        } else {
            withContext(context, k2_2(flow, scope, null, 1) as suspend CoroutineScope.() -> Any?)
        }
    }
