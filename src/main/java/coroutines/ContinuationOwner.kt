// The owner of coroutines/OwnerContinuation, written from its call (ContinuationOwner.resume(owner)); nothing says what it resumes, so it hands the owner back (a guess).
package coroutines

/**
 * The companion resume hands back the given owner unchanged and never suspends, so callers get it
 * at once.
 */
class ContinuationOwner {
    companion object {
        @JvmStatic
        suspend fun resume(owner: ContinuationOwner): Any? = owner
    }
}
