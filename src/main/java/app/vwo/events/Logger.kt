/*
 * Writes the SDK's messages to the Android log under the tag VWO, using the Log method that
 * matches each level. Messages ranked below minLevel are dropped first, and non-empty details are
 * appended after a space.
 */
package app.vwo.events

import android.util.Log
import logging.LogLevel

/**
 * The feature-flag SDK's logger: writes each message with its details to the Android log under
 * the tag "VWO"; messages below [minLevel] are dropped.
 */
class Logger(@JvmField val minLevel: LogLevel = LogLevel.ERROR) {
    @JvmOverloads
    fun log(level: LogLevel, message: String, details: Map<*, *>? = null) {
        // Ranks run from DEBUG 0 to ERROR 3. With the default minLevel ERROR, a WARN message is
        // dropped because 2 < 3.
        if (rank(level) < rank(minLevel)) return
        val text = if (details.isNullOrEmpty()) message else "$message $details"
        when (level) {
            LogLevel.DEBUG -> Log.d("VWO", text)
            LogLevel.INFO -> Log.i("VWO", text)
            LogLevel.WARN -> Log.w("VWO", text)
            LogLevel.ERROR -> Log.e("VWO", text)
        }
    }

    private fun rank(level: LogLevel): Int = when (level) {
        LogLevel.DEBUG -> 0
        LogLevel.INFO -> 1
        LogLevel.WARN -> 2
        LogLevel.ERROR -> 3
    }
}
