/*
 * Two static entry points that reorder their arguments into logging.Logger.write(message,
 * priority, throwable, tag).
 */
package app.logging

import logging.Logger

/** The login screen's log calls, handed to the app's log facade. */
object AppLog {
    /** [priority] is an android.util.Log priority. */
    @JvmStatic
    fun log(message: String, priority: Int, tag: String?, throwable: Throwable?) =
        Logger.write(message, priority, throwable, tag)

    /**
     * The same as log with a null tag, taking its arguments in priority-first order.
     */
    @JvmStatic
    fun write(priority: Int, message: String, throwable: Throwable?) =
        Logger.write(message, priority, throwable, null)
}
