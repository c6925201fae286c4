package writers

import android.util.Log
import logging.Logger

/** Writes error lines through the app's logger under the made-up name Java callers use. */
object LogWriter {
    /**
     * Logs [prefix] followed by [message] at ERROR priority; [throwable] and [tag] are optional
     * (null takes the logger's default tag), [defaultsMask] is the compiled call's default-argument mask.
     */
    @JvmStatic
    fun write(prefix: String, message: String?, throwable: Throwable?, tag: String?, defaultsMask: Int) =
        Logger.write(prefix + message, Log.ERROR, throwable, tag)
}
