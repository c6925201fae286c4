/*
 * Groups small error helpers, static to Java through @JvmStatic, alongside a per-instance list of
 * entries that nothing here reads. createException calls next() once, so it advances the iterator
 * and throws NoSuchElementException on an empty one instead of returning. builderOf and format
 * append null text as "null", and format puts the number between its texts, so format(3, "x=",
 * "!") gives "x=3!". startBuilder only forwards to builderOf.
 */
package app.ui

/** Error helpers shared by the app's classes (callers also hold instances, so a class with static helpers). */
class ErrorHelper {
    /** The entries BackgroundTask kind 13 appends ErrorDefaults' to. */
    @JvmField
    val entries: MutableList<Any?> = ArrayList()

    companion object {
        /**
         * The error for an element a caller did not expect to find: takes the next element of
         * [it] and names it in the message.
         */
        @JvmStatic
        fun createException(it: Iterator<*>): IllegalStateException = IllegalStateException("Unexpected element: " + it.next())

        /** Writes a debug line to the app's log. */
        @JvmStatic
        fun debug(message: String) = logging.Logger.d(message)

        /** The outlined start of a toString: new StringBuilder(a).append(b).append(c).append(d).append(e). */
        @JvmStatic
        fun builderOf(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
            StringBuilder().append(a).append(b).append(c).append(d).append(e)

        /** The same outlined toString start under its other name. */
        @JvmStatic
        fun startBuilder(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder = builderOf(a, b, c, d, e)

        /** The outlined message text: prefix + value + suffix. */
        @JvmStatic
        fun format(value: Int, prefix: String?, suffix: String?): String = StringBuilder().append(prefix).append(value).append(suffix).toString()
    }
}
