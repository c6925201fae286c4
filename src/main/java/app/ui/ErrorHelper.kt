package app.ui

/** Error helpers shared by the app's classes (callers also hold instances, so a class with static helpers). */
class ErrorHelper {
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

        /** Builds a message from [prefix], the value and [suffix] (the range checks of the ring-buffer queues). */
        @JvmStatic
        fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    }
}
