package factories

/** The made-up name Java callers use for small library helpers. */
object LazyFactory {
    /** kotlin's Throwable.stackTraceToString(): the error's full stack trace as text. */
    @JvmStatic
    fun errorDetails(error: Throwable): String = error.stackTraceToString()
}
