/*
 * Shares a one-shot start URL: flow holds it, with null meaning none, and handled records that it
 * has been used.
 */
package wg

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A site page (a locale's host URL) to open first instead of the site base URL, taken once by the
 * home start ([handled] is set once the start has opened its first page).
 */
object PendingLocale {
    @JvmField
    val flow: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The holder itself, under the name the start reads the flow through. */
    @JvmField
    val state: PendingLocale = this

    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @JvmField
    @Volatile
    var handled: Boolean = false
}
