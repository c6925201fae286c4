/*
 * Implements one restartable suspend lambda whose body is picked by caseIndex. Case 0 animates
 * toward 1 or 0 and resets three states after hiding. Case 1 reference-counts table ids under a
 * lock and then hands an observer to the database. Case 2 runs a block in an IMMEDIATE transaction
 * when flag is set. Case 3 fetches a result from a repository and can run a follow-up block. Each
 * case is a state machine: resumeLabel records the suspension point, and the value and source
 * fields carry locals across it. invoke always builds a fresh copy through create before starting,
 * so a constructed instance acts only as a template.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import g1.d
import g1.e
import g1.h
import g1.i
import g1.j
import g1.f
import r6.b

/**
 * The four case-specific arguments sit in fixed slots. value and source are var because
 * invokeSuspend overwrites them with locals that must survive a suspension, so what they hold
 * changes during a run. In case 1, for example, value goes from the invoke argument to the
 * collector and then to null.
 */
class AsyncTaskCoroutine private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var value: Any?,
    @JvmField val flag: Boolean,
    @JvmField var source: Any?,
    @JvmField val payload: Any?,
    @JvmField val callback: Any?,
    completion: Continuation<Any?>?
) : gq.j(2, completion), (Any?, Any?) -> Any? {
    /**
     * Zero means not yet started. Each case stores the next resume point before any call that may
     * return COROUTINE_SUSPENDED. It rejects labels outside its own range with
     * IllegalStateException.
     */
    @JvmField
    var resumeLabel = 0

    /**
     * Case 1 keeps the database in source, the ids in payload and the names in callback. value
     * stays null until create stores the collector there.
     */
    constructor(database: r6.r0_2, tableIds: IntArray, flag: Boolean, tableNames: Array<String>, completion: Continuation<Any?>?) :
        this(1, null, flag, database, tableIds, tableNames, completion)

    /**
     * Case 0 keeps the animatable in value, because it is read back as value in invokeSuspend.
     */
    constructor(animatable: x.b_2, flag: Boolean, floatState: g1.z1_2, firstState: g1.y0_2, secondState: g1.y0_2, completion: Continuation<Any?>?) :
        this(0, animatable, flag, floatState, firstState, secondState, completion)

    constructor(repository: yh.r_2, entry: ConversationEntry, callback: (Any?) -> Any?, flag: Boolean, completion: Continuation<Any?>?) :
        this(3, null, flag, repository, entry, callback, completion)

    /**
     * Case 2 leaves source null until create stores the connection argument there.
     */
    constructor(flag: Boolean, database: r6.v_2, completion: Continuation<Any?>?, block: gi.w_2) :
        this(2, null, flag, null, database, block, completion)

    /**
     * A new instance is built with the same case and captured arguments, so every invoke gets its
     * own resumeLabel. Only cases 1 and 2 keep the invoke argument, putting it where their label-0
     * branch reads it: value for the collector, source for the connection. Cases 0 and 3 ignore
     * it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (caseIndex) {
            0 -> return AsyncTaskCoroutine(
                this.value as x.b_2, flag, this.source as g1.z1_2, this.payload as g1.y0_2, this.callback as g1.y0_2, completion
            )
            1 -> {
                val coroutine = AsyncTaskCoroutine(
                    this.source as r6.r0_2, this.payload as IntArray, flag, this.callback as Array<String>, completion
                )
                coroutine.value = value
                return coroutine
            }
            2 -> {
                val coroutine = AsyncTaskCoroutine(flag, this.payload as r6.v_2, completion, this.callback as gi.w_2)
                coroutine.source = value
                return coroutine
            }
            else -> return AsyncTaskCoroutine(
                this.source as yh.r_2, this.payload as ConversationEntry, this.callback as (Any?) -> Any?, flag, completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<Any?>) as AsyncTaskCoroutine
        // Case 1 discards its own result and reports COROUTINE_SUSPENDED. Every return in that
        // branch already yields COROUTINE_SUSPENDED, and its only other exit is a throw.
        return if (caseIndex != 1) coroutine.invokeSuspend(Unit) else { coroutine.invokeSuspend(Unit); COROUTINE_SUSPENDED }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val updateVisibility = flag
                val animatable = this.value as x.b_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    r8.g_2.l0(value)
                } else {
                    r8.g_2.l0(value)
                    // A value strictly between 0 and 1 means the animation was interrupted, and it
                    // always uses r8_2.j_2. From rest the spec depends on direction. For example,
                    // 0.4 while hiding picks j_2 and animates to 0; 0.0 while showing picks
                    // r8_2.h.
                    val spec = if ((animatable.d() as Number).toFloat() > 0.0f && (animatable.d() as Number).toFloat() < 1.0f) {
                        r8_2.j_2
                    } else if (updateVisibility) r8_2.h else r8_2.i

                    val target = if (updateVisibility) 1.0f else 0.0f
                    // When the animatable already sits at the target, for example hiding at 0.0,
                    // no animation call is made, but the reset below still runs.
                    if ((animatable.d() as Number).toFloat() != target) {
                        resumeLabel = 1
                        if (x.b_2.c(animatable, target, spec, this, 12) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Only the hiding path sets the float state to NaN and clears both nullable
                // states, and only after the animation has finished. Showing leaves them
                // untouched.
                if (!updateVisibility) {
                    (this.source as g1.z1_2).i(Float.NaN)
                    (this.payload as g1.y0_2).setValue(null)
                    (this.callback as g1.y0_2).setValue(null)
                }
                return Unit
            }
            1 -> {
                val tableIds = this.payload as IntArray
                val database = this.source as r6.r0_2
                val label = resumeLabel
                if (label !in 0..3) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                val error: Throwable
                // Label 3 is a resume after the observer was registered. Anything thrown here is
                // caught into error, so this path always reaches the count release and the
                // rethrow.
                if (label == 3) {
                    error = try {
                        r8.g_2.l0(value)
                        // The collection never returns normally.
                        throw androidx.fragment.app.g0_2(0)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    val collector: wt.m_2
                    var context: Any? = null
                    // Set when the observed tables must be synced on the database context first.
                    var switchContext = false
                    when (label) {
                        2 -> {
                            collector = this.value as wt.m_2
                            r8.g_2.l0(value)
                        }
                        1 -> {
                            collector = this.value as wt.m_2
                            r8.g_2.l0(value)
                            context = value
                            switchContext = true
                        }
                        else -> {
                            r8.g_2.l0(value)
                            collector = this.value as wt.m_2
                            // Increments each table's observer count while holding the lock. A
                            // count leaving 0 sets d. For example, ids [2, 5] with counts 0 and 3
                            // become 1 and 4 and set d. A duplicate id is counted twice and also
                            // released twice below.
                            val tableStates = database.h
                            val lock = tableStates.a
                            lock.lock()
                            val needsSync: Boolean
                            try {
                                var added = false
                                for (tableId in tableIds) {
                                    if (tableStates.b[tableId]++ == 0L) {
                                        tableStates.d = true
                                        added = true
                                    }
                                }
                                needsSync = added || tableStates.d || tableStates.f
                            } finally {
                                lock.unlock()
                            }
                            if (needsSync) {
                                // The collector is parked in value before a possible suspension,
                                // because label 1 reads it back from there.
                                this.value = collector
                                resumeLabel = 1
                                context = rq.a_2.z(database.a, false, this)
                                if (context == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                switchContext = true
                            }
                        }
                    }
                    // Label 1 resumes here with the context passed in as value. It then runs the
                    // androidx.work.f_2 block on that context, and label 2 continues after it.
                    if (switchContext) {
                        val block = androidx.work.f_2(database, null, 23)
                        this.value = collector
                        resumeLabel = 2
                        if (tt.d0_2.N(context as CoroutineContext, block, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    error = try {
                        val changeRef = kotlin.jvm.internal.y_2()
                        val invalidationFlow = database.i
                        // The observer combines the change reference, flag, collector, table names
                        // and ids. value is cleared because label 3 does not read it.
                        val observer = r6.j0_2(changeRef, this.flag, collector, this.callback as Array<String>, this.payload as IntArray)
                        this.value = null
                        resumeLabel = 3
                        invalidationFlow.a(observer, this)
                        // Registration always ends this invocation suspended. A synchronous throw
                        // from invalidationFlow.a is caught into error and goes to the release
                        // step.
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Release the table references taken above before rethrowing.
                val tableStates = database.h
                val lock = tableStates.a
                lock.lock()
                try {
                    var removed = false
                    for (tableId in tableIds) {
                        // Mirrors the increment rule: a count falling from 1 to 0 sets d, so a
                        // table whose last observer leaves is marked the same way as a new one.
                        if (tableStates.b[tableId]-- == 1L) {
                            removed = true
                            tableStates.d = true
                        }
                    }
                    val needsSync = removed || tableStates.d || tableStates.f
                } finally {
                    lock.unlock()
                }
                // Rethrows whatever failure was collected. Case 1 therefore never finishes with a
                // normal value.
                throw error
            }
            2 -> {
                val block = this.callback as gi.w_2
                val database = this.payload as r6.v_2
                val label = resumeLabel
                // Labels 1 to 4 mark the four calls that may suspend: the first connection.a, the
                // tracker call, the transaction itself, and the second connection.a.
                if (label !in 0..4) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                val transactionResult: Any?
                val inTransaction: Any?
                if (label == 4) {
                    transactionResult = this.source
                    r8.g_2.l0(value)
                    inTransaction = value
                } else {
                    val connection = this.source as r6.g0_2
                    val txResult: Any?
                    if (label == 3) {
                        r8.g_2.l0(value)
                        txResult = value
                    } else {
                        val transactionType: r6.f0_2
                        if (label == 2) {
                            transactionType = this.value as r6.f0_2
                            r8.g_2.l0(value)
                        } else {
                            val activeNow: Any?
                            if (label == 1) {
                                transactionType = this.value as r6.f0_2
                                r8.g_2.l0(value)
                                activeNow = value
                            } else {
                                r8.g_2.l0(value)
                                // Without flag, the block runs once on (connection as t6.y_2).c().
                                // No transaction is opened and no follow-up calls are made.
                                if (!flag) return block.invoke((connection as t6.y_2).c())
                                transactionType = r6.f0_2.IMMEDIATE
                                // Before each possible suspension the connection goes into source
                                // and the transaction type into value, so labels 1 and 2 can
                                // rebuild them.
                                this.source = connection
                                this.value = transactionType
                                resumeLabel = 1
                                activeNow = connection.a(this)
                                if (activeNow == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            // Only a false result from the first connection.a triggers the
                            // tracker's b.g call before the transaction starts.
                            if (!(activeNow as Boolean)) {
                                val invalidationTracker = database.j()
                                this.source = connection
                                this.value = transactionType
                                resumeLabel = 2
                                if (invalidationTracker.b.g(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                        val transactionBlock = androidx.lifecycle.r_2(19, null, block)
                        this.source = connection
                        this.value = null
                        resumeLabel = 3
                        // Runs the wrapped block through connection.b with IMMEDIATE. Its result
                        // is what case 2 finally returns.
                        txResult = connection.b(transactionType, transactionBlock, this)
                        if (txResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // From here on source holds the transaction result rather than the connection,
                    // since label 4 needs only that result.
                    this.source = txResult
                    resumeLabel = 4
                    inTransaction = connection.a(this)
                    if (inTransaction == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    transactionResult = txResult
                }
                // A false result from the second connection.a leads to a call of the tracker's b.f
                // with its e and f. The transaction result is returned either way.
                if (!(inTransaction as Boolean)) {
                    val invalidationTracker = database.j()
                    invalidationTracker.b.f(invalidationTracker.e, invalidationTracker.f)
                }
                return transactionResult
            }
            else -> {
                val entry = this.payload as ConversationEntry
                val repository = this.source as yh.r_2
                val text: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        val saved = this.value
                        r8.g_2.l0(value)
                        return saved
                    }
                    r8.g_2.l0(value)
                    text = value
                } else {
                    r8.g_2.l0(value)
                    resumeLabel = 1
                    // Calls repository.d, cast to ej.y_2, with the entry, true and the callback.
                    // Whatever it yields becomes the value case 3 returns.
                    text = (repository.d as ej.y_2).d(entry, true, this.callback as (Any?) -> Any?, this)
                    if (text == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // With flag set, the result is saved in value and the t6.e_2 block runs through
                // tt.d0_2.N on repository.e. The block's own result is discarded and the earlier
                // text is returned, including on resume at label 2.
                if (this.flag) {
                    this.value = text
                    resumeLabel = 2
                    val updatedState = tt.d0_2.N(repository.e, t6.e_2(repository, entry, null, 26), this)
                    if (updatedState == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return text
            }
        }
    }
}
