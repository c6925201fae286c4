/*
 * Every entry point ends in write. write joins the message with the throwable's stack trace on a
 * new line, when there is one, and prints a single Log line under the given tag or the default
 * tag. The overloads differ only in argument order and defaults. The extra-taking log and write
 * send a Throwable to the trace and turn anything else into the tag through toString.
 */
package logging

import android.util.Log

/**
 * The app's log facade. Every call writes one line to android.util.Log; [priority] is a
 * Log priority (Log.DEBUG, Log.INFO, Log.ERROR ...), the tag defaults to [DEFAULT_TAG].
 */
object Logger {
    const val DEFAULT_TAG = "SuperSportBet"

    /** [extra] is either the tag (a String) or the Throwable to append. */
    @JvmStatic
    fun log(priority: Int, message: String, extra: Any? = null) {
        // For example, log(Log.WARN, "x", IOException()) prints x and the trace under the default
        // tag, while log(Log.WARN, "x", 42) prints x under the tag "42".
        when (extra) {
            is Throwable -> write(message, priority, extra, null)
            else -> write(message, priority, null, extra?.toString())
        }
    }

    @JvmStatic
    fun log(message: String, priority: Int, throwable: Throwable?, tag: String?) = write(message, priority, throwable, tag)

    @JvmStatic
    fun write(message: String, priority: Int, throwable: Throwable?, tag: String?) {
        // Log.println takes one string, so the trace is appended to the text rather than passed on
        // its own.
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag ?: DEFAULT_TAG, text)
    }

    /** A debug line; the web bridge passes only [message] and sometimes [tag]. */
    @JvmStatic
    fun log(message: String, tag: String? = null) = write(message, Log.DEBUG, null, tag)

    @JvmStatic
    fun d(message: String, tag: String? = null) = write(message, Log.DEBUG, null, tag)

    @JvmStatic
    fun w(message: String, tag: String? = null) = write(message, Log.WARN, null, tag)

    @JvmStatic
    fun e(message: String, tag: String? = null, throwable: Throwable? = null) = write(message, Log.ERROR, throwable, tag)

    @JvmStatic
    fun info(message: String, tag: String? = null) = write(message, Log.INFO, null, tag)

    @JvmStatic
    fun error(message: String, priority: Int = Log.ERROR, throwable: Throwable? = null, tag: String? = null) =
        write(message, priority, throwable, tag)

    /**
     * debug and warn take any priority, so their names do not fix the level.
     */
    @JvmStatic
    fun debug(priority: Int, message: String, tag: String? = null) = write(message, priority, null, tag)

    @JvmStatic
    fun warn(priority: Int, message: String, tag: String? = null) = write(message, priority, null, tag)

    /** [priority] first, as the in-app review requester writes; [extra] as in [log]. */
    @JvmStatic
    fun write(priority: Int, message: String, extra: Any?) = log(priority, message, extra)
}

/** The same facade under the second name some callers use. */
typealias Logger2 = Logger

/** The same facade under the name the in-app review requester uses. */
typealias Timer = Logger
