/*
 * Forwards Java callers' static log calls to logging.Logger, where a null tag falls back to the
 * default tag. It exposes priority 4 both as defaultLevel and as level.
 */
package log

/** The app's logger (logging.Logger) for Java callers: static log(priority, message, tag). */
object Logger2 {
    /** The priority callers log at by default (android.util.Log.INFO). */
    @JvmField
    val defaultLevel: Int = 4

    @JvmStatic
    fun log(priority: Int, message: String, tag: String?) = logging.Logger.log(priority, message, tag)

    /** The level the analytics scope's handlers log at (the same default priority). */
    @JvmField
    val level: Int = defaultLevel
}
