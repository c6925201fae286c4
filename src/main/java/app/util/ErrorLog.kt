package app.util

import logging.Logger

/** Logs a failure that was caught and dropped. */
object ErrorLog {
    /** Logs [prefix] followed by [message] (the failure's message, possibly null) as an error. */
    fun logFailure(prefix: String, message: String?) = Logger.e(prefix + message)
}
