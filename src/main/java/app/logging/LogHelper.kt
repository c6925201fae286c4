/*
 * Logs one message through java.util.logging, appending the value by plain string concatenation,
 * so a null value prints as "null".
 */
package app.logging

import java.util.logging.Level
import java.util.logging.Logger

object LogHelper {
    /** Logs [message] followed by [value] at [level]. */
    fun logWithValue(message: String, value: Any?, logger: Logger, level: Level) = logger.log(level, message + value)
}
