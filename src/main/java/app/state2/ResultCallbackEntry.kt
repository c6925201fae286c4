// Written from app.state2.StateMachineContinuation, the frame that re-enters execute(argument, frame) with a
// saved block; what the entry runs is said nowhere else, so execute hands its argument to the entry's block (a plain guess).
package app.state2

/** An entry holding a suspending callback; [execute] runs it on the argument and returns its result. */
class ResultCallbackEntry(private val block: suspend (Any?) -> Any?) {
    /**
     * Suspends while block runs and returns its result as it is. An exception thrown by block
     * reaches the caller of execute.
     */
    suspend fun execute(argument: Any?): Any? = block(argument)
}
