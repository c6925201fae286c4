// Bodies of CoroutineBody (app/callbacks/CoroutineBody.kt) moved here, lines unchanged: copies of library code
// that the app reaches through the real library (left-out.txt names what each needs).
import accounts.AccountRepository
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import home.HomeState
import home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import logging.Logger
import mapping.buildAccount
import screens.ListContent
import screens.SectionType
import upload.Uploader
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import h3.e
import m3.a
import g1.a
import m3.b
import m3.y

    // The reader constructor (variant 10; d1.k9_2 is a library suspend lambda held nowhere)
    constructor(block: d1.k9_2, channel: io.ktor.utils.io.m_2) : this(10) {
        // The block and channel go into slotS and slotT, the two slots that runReader and
        // runWriter cast back to the suspend block and the channel.
        slotS = block
        slotT = channel
    }

    private suspend fun handlePointerInput(scope: CoroutineScope) {
        b0.h_2.h(
            slotQ as q2.y_2,
            b0.c1_2(scope, slotR as o0.d1_2, slotS as b0.n3_2, slotT as b0.s2, null, 2)
        )
    }

    /**
     * Follows a back-progress flow. The two top entries are handed to the navigator first, then
     * progress is collected into progressState and the flag, and only normal completion reaches
     * navigator.e for the top entry.
     */
    private suspend fun collectBackProgress(progress: Flow<Any?>) {
        val navigator = slotQ as c6.i_2
        val backStack = slotR as State<List<b6.j>>
        val progressState = slotS as g1.z1_2
        val inPredictiveBack = slotT as MutableState<Boolean>
        // entry is set only when the stack held more than one entry at the start; with one entry
        // or none it stays null.
        var entry: b6.j? = null
        // A previous entry to reveal exists only with at least two entries. The top entry and the
        // one beneath it are both handed to the navigator.
        if (backStack.value.size > 1) {
            progressState.i(0f)
            entry = backStack.value.lastOrNull()
            navigator.g(entry!!)
            // The entry below the top sits at index size - 2, so for a stack of three entries that
            // is index 1.
            navigator.g(backStack.value[backStack.value.size - 2])
        }
        try {
            // collect suspends until the flow completes or this coroutine is cancelled, and the
            // collector receives backStack, inPredictiveBack and progressState.
            progress.collect(b0.g_2(backStack, inPredictiveBack, progressState, 1))
            // Reaching this point means the progress flow completed, so the gesture was committed
            // and the top entry is popped.
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
                navigator.e(entry!!, false)
            }
        } catch (e: CancellationException) {
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
            }
        }
    }

    /**
     * The request from slotP is passed twice, as the first and the fourth argument. The last
     * argument is true exactly when slotT is non-null, and a() on the result gives the value
     * returned.
     */
    private suspend fun executeRequest(): Any? {
        val request = slotP as x8.g_2
        return n8.j(
            request,
            (slotQ as f8.q_2).c.a,
            0,
            request,
            slotR as y8.i_2,
            slotS as f8.e_2,
            (slotT as f8.i_2?) != null
        ).a()
    }

    /**
     * Starts a recomposer run for the caller's job. It claims the recomposer, registers a global
     * apply observer, adds its info to the shared running set and runs the block built from slotS
     * and slotT, then undoes the claim and the observer however the run ends.
     */
    private suspend fun runRecomposer(scope: CoroutineScope) {
        val recomposer = slotR as g1.p1_2
        val parentJob = scope.coroutineContext.job
        // The close, shutdown and already-running checks run under one lock together with claiming
        // the job. Two callers therefore can never both start the same recomposer.
        synchronized(recomposer.c) {
            // A stored close cause is rethrown as is, so a recomposer closed with an error fails
            // every later start with that same error.
            val closeCause = recomposer.e
            if (closeCause != null) {
                throw closeCause
            }
            // The comparison follows state order, so ShuttingDown and every state ordered before
            // it count as shut down.
            if (recomposer.u_3.value <= g1.m1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.d != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.d = parentJob
            if (recomposer.y() != null) {
                g1.m_2.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        val applyObserver = b0.d1_2(recomposer, 15)
        u1.k_2.e(u1.k_2.a)
        // The observer list has its own lock, u1.k_2.c, separate from recomposer.c; the two locked
        // sections here follow one another and never nest.
        synchronized(u1.k_2.c) {
            u1.k_2.h = u1.k_2.h + applyObserver
        }
        val observerHandle = c.c0_2(applyObserver, 23)
        val info = recomposer.y
        // adds this recomposer's info to the shared running set with a compare-and-set loop
        while (true) {
            // Each pass reads the shared set afresh. updated starts as the same object, which lets
            // the identity check below see that nothing had to change.
            val current = g1.p1_2.z.value as l1.b_2
            var updated = current as o1.b_2
            val links = updated.p
            if (!links.containsKey(info)) {
                // For an empty set the info becomes both the first and the last entry, with no
                // neighbours on either side.
                updated = if (updated.isEmpty()) {
                    o1.b_2(info, info, links.g(info, o1.a_2(p1.b_2.a, p1.b_2.a)))
                } else {
                    // To append, the old last entry is relinked so that its next points to the
                    // info. The info's previous then points back to the old last entry, and the
                    // info becomes the new last.
                    val last = updated.b
                    val lastLinks = links[last]!! as o1.a_2
                    o1.b_2(
                        updated.a,
                        info,
                        links.g(last, o1.a_2(lastLinks.a, info)).g(info, o1.a_2(last, p1.b_2.a))
                    )
                }
            }
            // This is a compare-and-set retry loop. If another thread replaced the shared set
            // between the read and the write, the loop reads again and rebuilds. When the info was
            // already present, updated is the same object as current, so the loop stops without
            // writing.
            if (current === updated || g1.p1_2.z.j(current, updated)) {
                break
            }
        }
        try {
            // The composer list is copied under the lock and walked outside it, so the calls on
            // each item never run while the lock is held.
            val composers = synchronized(recomposer.c) { recomposer.D() }
            for (index in 0 until composers.size) {
                for (item in composers[index].s.p) {
                    (item as? g1.j1_2)?.c()
                }
            }
            // coroutineScope returns only after every child started in it has finished, and a
            // failure in any child is rethrown here, so the finally block runs after all of them.
            coroutineScope(an.j(slotS as g1.o1_2, slotT as g1.d_2, null, 23))
        } finally {
            // Cleanup runs on normal exit, failure and cancellation alike. The apply observer is
            // removed before the running claim is released.
            observerHandle.d()
            synchronized(recomposer.c) {
                // The job is only cleared if it is still the one this call claimed. That keeps a
                // newer run's claim intact.
                if (recomposer.d === parentJob) {
                    recomposer.d = null
                }
                if (recomposer.y() != null) {
                    g1.m_2.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            g1.e_2.b(recomposer.y)
        }
    }

    /**
     * Emits the value of the block in slotT, then a fresh value each time a change signal arrives.
     * With the Nothing return type the loop is left only by an exception, cancellation included.
     */
    private suspend fun collectFlowUntilDone(collector: FlowCollector<Any?>): Nothing {
        val block = slotT as () -> Any?
        val reader = fb.c_2(2, false)
        // reader.b gets its value before the try, so the finally block finds it set unless
        // something cleared it in between.
        reader.b = g1.x1_2()
        // With capacity 1, several change signals that arrive before the next receive collapse
        // into a single re-read.
        val appliedChanges = Channel<Any?>(1)
        try {
            // The first value is always emitted. After that, a value is only emitted when it
            // differs from the last one, so a repeated result produces no emission.
            var lastValue = reader.v(appliedChanges, block)
            collector.emit(lastValue)
            while (true) {
                appliedChanges.receive()
                val newValue = reader.v(appliedChanges, block)
                // The comparison uses equals, so a new result that equals the last one is not
                // emitted, even when it is a distinct object.
                if (newValue != lastValue) {
                    collector.emit(newValue)
                    lastValue = newValue
                }
            }
        } finally {
            // The manager is disposed on every exit, including cancellation, because the loop
            // above never ends normally.
            val manager = reader.b as bw.c_2?
            if (manager != null) {
                manager.C0(appliedChanges)
                manager.D0()
            }
            val current = reader.b as bw.c_2?
            if (current == null) {
                g1.g1_2.b("Called dispose on a manager that has been disposed of")
            }
            current!!.H0()
            // Setting b to null last leaves the reader in the state that the null check above
            // reports as already disposed.
            reader.b = null
        }
    }

    /**
     * Passes slotQ with the flow, serializer and charset from slots R, S and T into one call that
     * writes to the given channel; this body returns when that call returns.
     */
    private suspend fun serializeFlow(channel: io.ktor.utils.io.o0_2) {
        gn.h_2.a(
            slotQ as gn.h_2,
            slotR as Flow<*>,
            slotS as KSerializer<Any?>,
            slotT as Charset,
            channel
        )
    }

    /**
     * Starts one page-event collection. It rejects a second collection, launches three coroutines
     * in the given scope and forwards a hint if the fetcher has one, and it may end with a refresh
     * call depending on the refresh state.
     */
    private suspend fun collectPageEvents(scope: i6.z2) {
        val fetcher = slotT as i6.j1_2
        val holder = fetcher.j
        // The flag flips only once, so a second collection of the same fetcher is rejected.
        if (!fetcher.h.compareAndSet(false, true)) {
            throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
        }
        scope.launch(block = fl.h_2(fetcher, scope, null, 10))
        // Capacity 0 makes each retry send wait until the consumer takes it.
        val retryEvents = Channel<Any?>(0)
        // retryEvents links the next two coroutines: both launched blocks are built with it, and
        // with capacity 0 a send waits for the matching receive.
        scope.launch(block = fl.h_2(fetcher, retryEvents, null, 11))
        scope.launch(block = gk.r_2(retryEvents, fetcher, null, 5))
        val hint = fetcher.e
        if (hint != null) {
            // When fetcher.f is null, the state is built under holder.a's mutex, the same mutex
            // the refresh state is read under below.
            val state = fetcher.f ?: holder.a.withLock { holder.b.a(null) }
            hint.c.U(d2.n_2(10, hint, state))
        }
        fetcher.f()
        val refreshState = holder.a.withLock { holder.b.j.j(i6.d0_2.REFRESH) }
        // The follow-up call runs only when the refresh state is not the i6.z_2 type.
        if (refreshState !is i6.z_2) {
            i6.j1_2.d(fetcher, scope)
        }
    }

    /**
     * Copies source into two channels chunk by chunk through one pooled buffer. Any failure is
     * passed to all three channels, and the buffer goes back to its pool however the copy ends.
     */
    private suspend fun copyToChannels(scope: CoroutineScope) {
        val source = slotR as io.ktor.utils.io.t_2
        val first = slotS as io.ktor.utils.io.m_2
        val second = slotT as io.ktor.utils.io.m_2
        val buffer = sn.a_2.a.E() as ByteArray
        try {
            // The loop ends once source reports it is finished; a read of zero bytes writes
            // nothing and simply loops to read again.
            while (!source.h()) {
                val read: Int = io.ktor.utils.io.s0_2.n(source, buffer, buffer.size)
                if (read > 0) {
                    // Both writes finish before the next read, because the same buffer is refilled
                    // by that read.
                    listOf(
                        scope.async(block = `in`.d_2(first, buffer, read, null, 0)),
                        scope.async(block = `in`.d_2(second, buffer, read, null, 1))
                    ).awaitAll()
                }
            }
            // A close cause kept on source is thrown after the loop, which sends it through the
            // catch below to both destinations.
            val closeCause = source.b()
            if (closeCause != null) {
                throw closeCause
            }
        } catch (cause: Throwable) {
            // Catching Throwable also catches cancellation, so a cancelled copy closes source and
            // both destinations with the cancellation cause.
            source.a(cause)
            first.a(cause)
            second.a(cause)
        } finally {
            sn.a_2.a.L0(buffer)
            first.k()
            second.k()
        }
    }

    /**
     * Runs the block in slotS against a reader wrapper whose context carries a child job, then
     * settles the job and the channel according to how the block ended.
     */
    private suspend fun runReader(scope: CoroutineScope) {
        val channel = slotT as io.ktor.utils.io.m_2
        // The new job is a child of the caller's job. Cancelling the caller therefore also cancels
        // the work started on the channel.
        val job = Job(scope.coroutineContext.job)
        try {
            (slotS as suspend (Any) -> Unit)(io.ktor.utils.io.e1_2(channel, scope.coroutineContext + job))
            job.complete()
            // If the caller was cancelled while the block ran, the channel is closed with that
            // cancellation cause.
            if (scope.coroutineContext.job.isCancelled) {
                channel.a(scope.coroutineContext.job.getCancellationException())
            }
        } catch (cause: Throwable) {
            // On failure the child job is also cancelled with the cause, so work still running
            // under it is cancelled before the join below returns.
            job.cancel("Exception thrown while reading from channel", cause)
            io.ktor.utils.io.s0_2.d(channel, cause)
        } finally {
            // Joining here keeps this body from returning before the child job has finished.
            job.join()
        }
    }

    /**
     * Same shape as runReader but with the writer wrapper. On failure the channel gets the cause
     * through channel.a, and there is a last call on the channel after the join.
     */
    private suspend fun runWriter(scope: CoroutineScope) {
        val channel = slotT as io.ktor.utils.io.m_2
        val job = Job(scope.coroutineContext.job)
        try {
            (slotS as suspend (Any) -> Unit)(io.ktor.utils.io.g1_2(channel, scope.coroutineContext + job))
            job.complete()
            if (scope.coroutineContext.job.isCancelled) {
                channel.a(scope.coroutineContext.job.getCancellationException())
            }
        } catch (cause: Throwable) {
            job.cancel("Exception thrown while writing to channel", cause)
            channel.a(cause)
        } finally {
            // The join comes before the final channel call, so that call happens after all work
            // under the child job has ended.
            job.join()
            // A failure while closing the channel is swallowed, so it cannot replace an earlier
            // error.
            runCatching { channel.f() }
        }
    }

    /**
     * Collects a flow built from the state in slotQ into a collector that holds the text state and
     * the remaining slots; however collection ends, o0.n0_2.o then runs on the text state.
     */
    private suspend fun observeTextChanges() {
        val textState = slotP as o0.r0_2
        try {
            androidx.compose.runtime.d_2.k(ah.c_2(slotQ as MutableState<*>, 16))
                .collect(d1.q3(textState, slotR as m3.y_2, slotS as z0.n0_2, slotT as m3.j, 1))
        } finally {
            o0.n0_2.o(textState)
        }
    }

    /**
     * Finds a rectangle for the character at a position taken from value.b and mapped through
     * offsetMapping, and passes that rectangle to the requester.
     */
    private suspend fun bringCursorIntoView() {
        val requester = slotP as l0.c_2
        val value = slotQ as m3.x_2
        val textState = (slotR as o0.r0_2).a
        val layoutResult = (slotS as o0.j1_2).a
        val offsetMapping = slotT as m3.q_2
        val offset = offsetMapping.y(h3.o0_2.e(value.b))
        // At the end of the text there is no character at the offset, so the rectangle of the
        // previous character is used. An offset of 0 means the text is empty.
        val cursorRect = if (offset < layoutResult.a.a.b.length) {
            // For example, in a five-character text offset 2 uses character 2 and offset 5 uses
            // character 4, while offset 0 in an empty text reaches the last branch.
            layoutResult.b(offset)
        } else if (offset != 0) {
            layoutResult.b(offset - 1)
        } else {
            // empty text: the height comes from the default text size
            val size = o0.a1.b(textState.b, textState.g, textState.h)
            // The lower 32 bits of the packed size are taken as the cursor height.
            c2.c_2(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(cursorRect)
    }

    /**
     * Reads the whole channel as text in charset and appends it between BODY START and BODY END
     * lines on the builder. The builder is always written out through the logger.
     */
    private suspend fun logRequestBody() {
        val channel = slotQ as io.ktor.utils.io.m_2
        val charset = slotR as Charset
        val builder = slotS as StringBuilder
        val logger = slotT as qm.d_2
        try {
            // A body that cannot be read is logged as omitted instead of failing the request.
            val text = try {
                // Reading consumes the channel, and any failure while reading or decoding becomes
                // null here.
                l9.c_2.D(io.ktor.utils.io.s0_2.r(channel), charset, 2)
            } catch (e: Throwable) {
                null
            }
            builder.append("BODY START")
                .append('\n')
                .append(text ?: "[request body omitted]")
                .append('\n')
                .append("BODY END")
        } finally {
            // The log line is written and flushed even when building it was interrupted.
            logger.c(builder.toString())
            logger.a()
        }
    }

    /**
     * Checks the requested and the current lifecycle state, then runs the block built from slotS,
     * slotT and producer inside a scope built from the lifecycle and the minimum state.
     */
    private suspend fun repeatOnLifecycleBody(producer: g1.h1_2) {
        val lifecycle = slotQ as Lifecycle
        val minActiveState = slotR as Lifecycle.State
        val block = gk.r_2(slotS as CoroutineContext, slotT as Flow<*>, producer, null, 24)
        // Work may not be tied to INITIALIZED. Only a later state can be required.
        if (minActiveState == Lifecycle.State.INITIALIZED) {
            throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        }
        // A destroyed lifecycle never becomes active again, so nothing is started.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        coroutineScope(androidx.lifecycle.m0_2(lifecycle, minActiveState, block, null))
    }

    /**
     * Moves a seekable transition toward target. It resets the transition when the target differs
     * from the current value, prepares an animation with a start velocity and remaining time when
     * the fraction is below 1, then sets the target and resets the fraction to 0.
     */
    private suspend fun animateValueBody() {
        val transition = slotS as x.x0_2
        val target = slotP as Any
        val seekableState = slotT as x.p1_2
        val current = (transition.b as g1.f2_2).value
        // A new target first snaps the transition to its current value at fraction 0 before
        // heading for the target.
        if (target != current) {
            x.x0_2.W0(transition)
            transition.g1(0f)
            seekableState.q(target)
            seekableState.o(0L)
            transition.R0(current)
            (transition.b as g1.f2_2).value = target
        }
        val settled = transition.w.withLock { transition.q }
        if (target != settled) {
            // Long.MIN_VALUE in y picks the call made through the coroutine context; any other
            // value calls a1() on the transition directly.
            if (transition.y == Long.MIN_VALUE) {
                g1.r_2.p(coroutineContext).a(transition.B)
            } else {
                transition.a1()
            }
            x.x0_2.Z0(transition)
        }
        // The body stops early when the transition already rests on the target.
        if ((transition.p as g1.f2_2).value == target) {
            return
        }
        // A new animation is prepared only below fraction 1, and only when there is no animation
        // yet or the existing one has a non-null b.
        if (transition.c1() < 1f) {
            var animation = transition.A
            if (animation == null || animation.b != null) {
                val spec = animation?.b
                var velocity = x.x0_2.E
                if (animation != null && spec != null) {
                    velocity = spec.c(animation.a, animation.e, x.x0_2.F, animation.f ?: velocity) as x.k_2
                } else if (animation != null && animation.a != 0L) {
                    val duration = animation.g
                    // Durations are in nanoseconds. For example, 500_000_000 gives 0.5 s and
                    // therefore a starting velocity of 1 / 0.5 = 2 per second. A duration of zero
                    // or less keeps the default velocity.
                    val seconds = (if (duration == Long.MIN_VALUE) transition.s else duration) / 1E9f
                    if (!(seconds <= 0f)) {
                        velocity = x.k_2(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = x.q0_2()
                }
                val values = animation.e
                animation.b = null
                animation.c = false
                animation.d = transition.c1()
                values.e(0, transition.c1())
                animation.g = transition.s
                val totalDuration = animation.g
                animation.a = 0L
                animation.f = velocity
                // The remaining time is the unfinished fraction of the total. For example, a
                // fraction of 0.25 with a total of 400_000_000 ns leaves 300_000_000 ns.
                animation.h = ((1.0 - transition.c1()) * totalDuration).roundToLong()
                transition.A = animation
            }
        }
        // These last calls run on every path that did not return early, including when the
        // fraction had already reached 1 and no animation was prepared.
        x.x0_2.X0(transition)
        transition.R0(target)
        x.x0_2.Y0(transition)
        transition.g1(0f)
    }

    /**
     * Builds a session from the view and the input connection, reports it to the optional callback
     * in slotR, and keeps it on the node while view.a runs. With the Nothing return type this ends
     * only by an exception.
     */
    private suspend fun startTextInputSession(scope: CoroutineScope): Nothing {
        val node = slotS as x0.b_2
        val view = slotQ as x2.l0_2
        val inputConnection = x0.k_2(view.a)
        val session = x0.r_2(view.a, x0.a_2(slotT as x0.m_2), inputConnection)
        // The extra coroutine starts only when w0.d_2.a is true; it runs in the same scope and
        // receives the node and the same input connection.
        if (w0.d_2.a) {
            scope.launch(block = t6.e_2(node, inputConnection, null, 10))
        }
        (slotR as ((x0.r_2) -> Unit)?)?.invoke(session)
        // The session is visible on the node only while the view is using it, and it is cleared on
        // every exit.
        node.c = session
        try {
            view.a(session)
        } finally {
            node.c = null
        }
    }

