// The owner of the StateCollector.emit frames (app/chat4/EmitContinuation, app/conversation3/ProfileEmitContinuation and StateEmitContinuation), written from their calls: a collector that hands each value on (plain; nothing says more).
package collector

import kotlinx.coroutines.flow.FlowCollector

/** Emits each value it collects to [downstream] unchanged. */
class StateCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * Suspends until downstream has handled the value, so exceptions thrown downstream pass
     * straight back to the emitter.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
