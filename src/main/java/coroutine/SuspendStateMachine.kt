// The owner of coroutine/SuspendContinuation, written from its call (machine.resume(state)); nothing says what it resumes, so it hands the state back (a guess).
package coroutine

/**
 * Holds no state; resume returns the number it gets, boxed, without suspending.
 */
class SuspendStateMachine {
    suspend fun resume(state: Int): Any? = state
}
