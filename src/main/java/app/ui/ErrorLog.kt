package app.ui

import android.util.Log
import logging.Logger

/** Logs failures that were caught and handled. */
object ErrorLog {
    /** Logs [message] followed by [detail] (a failure's message, when given) at [priority]. */
    @JvmStatic
    fun log(message: String, detail: String? = null, throwable: Throwable? = null, tag: String? = null, priority: Int = Log.ERROR) =
        Logger.write(if (detail == null) message else message + detail, priority, throwable, tag)
}
