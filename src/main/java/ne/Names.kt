// Bridge: ne.Logger2 is the app's log facade (logging.Logger) under its minified name.
package ne

import logging.Logger

/**
 * Forwards to logging.Logger. In this file the plain name Logger means that import, because an
 * explicit import takes priority over the package's own Logger object, which is why the object
 * below spells out logging.Logger. Field a holds Android's Log.ERROR priority.
 */
object Logger2 {
    /** The level the facade's callers read before logging (Log.ERROR). */
    @JvmField
    val a: Int = android.util.Log.ERROR

    /** Logger.write(message, priority, throwable, tag) */
    @JvmStatic
    fun c(message: String, priority: Int, throwable: Throwable?, tag: String?) =
        Logger.write(message, priority, throwable, tag)

    /** Logger.log(priority, message, tag) */
    @JvmStatic
    fun a(priority: Int, message: String, tag: String?) = logging.Logger.log(priority, message, tag)
}

/** The log facade under the name ServiceDefinitions and TypeDispatcher call it by. */
typealias a_2 = Logger2

/** The app's log facade (logging.Logger) under the name the post-login start uses. */
object Logger {
    /**
     * The log call is the same as Logger2.a, but write differs in argument order, so write(m, p,
     * t, e) passes (m, p, e, t) on.
     */
    @JvmStatic
    fun log(priority: Int, message: String, tag: String?) = logging.Logger.log(priority, message, tag)

    /** Logger.write(message, priority, tag, throwable) in MultiCollector's argument order. */
    @JvmStatic
    fun write(message: String, priority: Int, tag: String?, throwable: Throwable?) = logging.Logger.write(message, priority, throwable, tag)
}
