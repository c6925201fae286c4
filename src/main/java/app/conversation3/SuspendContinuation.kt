// The owner of app/conversation3's Sixth/SeventhFlowContinuation, written from their calls: a collector that hands each value on (plain; nothing says more).
package app.conversation3

/** Emits each value it collects to [downstream] unchanged. */
class SuspendContinuation(private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>) : FlowCollector {
    /**
     * Emits on the caller's coroutine and suspends until downstream has handled the value, so any
     * backpressure from downstream reaches the upstream emitter directly.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
