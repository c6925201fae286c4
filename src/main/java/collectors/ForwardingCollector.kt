/*
 * A collector that passes values on, and can unwrap pairs first.
 */
package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [downstream]; [kind] 3 unpacks a (value, stamp) pair, such as the
 * free-to-play eligibility with the id that makes each update distinct, and hands on the value.
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only kind 3 unwraps, and only Pair values: (true, 7) is sent as true, while any other
        // kind sends the whole pair.
        downstream.emit(if (kind == 3 && value is Pair<*, *>) value.first else value)
    }
}
