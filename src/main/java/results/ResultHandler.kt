// The owner of coroutines/EventContinuation, written from its call (handler.handle(first, second)); nothing says what it does, so it hands its arguments back (a guess).
package results

class ResultHandler {
    /**
     * The body has no suspension point, so the Pair comes back at once.
     */
    suspend fun handle(first: Any?, second: Any?): Any? = first to second
}
