// Written from the frame ui.DelayContinuation (amount and state kept across the wait): waits [amount]
// milliseconds and hands [state] back, a plain pass-through.
package ui

object Delayer {
    @JvmStatic
    suspend fun delay(amount: Long, state: Any?): Any? {
        // Cancellable: if the coroutine is cancelled during the wait, CancellationException is
        // thrown and state is not returned.
        kotlinx.coroutines.delay(amount)
        return state
    }
}
