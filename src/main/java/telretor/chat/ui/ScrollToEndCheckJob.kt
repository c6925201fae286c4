/*
 * Runs a single call on the scroll state with the difference f() minus g(), the same call
 * ScrollToEndJob makes. This class can also be invoked directly as a coroutine block that takes a
 * scope and a continuation.
 */
package telretor.chat.ui

import z.x1_2
import z.f
import z.g

class ScrollToEndCheckJob(
    val scrollState: x1_2,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /** The block form DispatchingLambda case 27 launches (scroll state, completion): it runs [run]. */
    constructor(scrollState: x1_2, completion: kotlin.coroutines.Continuation<*>?) : this(scrollState)

    /**
     * The scope is ignored. run is wrapped in a suspend lambda and started with the given
     * continuation, so the result is either Unit or the coroutine suspension marker.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation)
    }

    suspend fun run() {
        b0.h_2.n(scrollState, scrollState.f() - scrollState.g())
    }
}
