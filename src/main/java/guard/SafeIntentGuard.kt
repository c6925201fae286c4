/*
 * Keeps seen keys in one set behind the instance lock: tryHandle is true only when the key was
 * new, and reset makes every key new again.
 */
package guard

/**
 * Remembers which one-time intents (deep links, cross-browser session refreshes) were already
 * handled in this login session, so each is handled once. Logout resets it unless a forced
 * cross-browser refresh still needs the state.
 */
class SafeIntentGuard {
    private val handled = LinkedHashSet<String>()

    /** True the first time [key] is seen since the last reset. */
    @Synchronized
    fun tryHandle(key: String): Boolean = handled.add(key)

    @Synchronized
    fun reset() {
        handled.clear()
    }
}
