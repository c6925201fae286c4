// Bridge: ne.Logger2 is the app's log facade (logging.Logger) under its minified name.
package ne

import logging.Logger

object Logger2 {
    /** The level the facade's callers read before logging (Log.ERROR). */
    @JvmField
    val a: Int = android.util.Log.ERROR

    /** Logger.write(message, priority, throwable, tag) */
    @JvmStatic
    fun c(message: String, priority: Int, throwable: Throwable?, tag: String?) =
        Logger.write(message, priority, throwable, tag)
}
