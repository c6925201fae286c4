/*
 * Declares a resettable session contract and the home route that failing screens fall back to.
 */
package app.main

/** A screen's session as MultiCollector kind 6 resets it. */
interface SessionManager {
    /**
     * Implementations decide what resetting clears; nothing here constrains it.
     */
    fun reset()
}

/** Where a screen goes when its sync fails (MultiCollector kind 6): the home route. */
data object FallbackRoute : NativeRoute("home")
