// Bridge: the minifier's names in package `strings` joined to kotlin.text.
package strings

/** kotlin.text's String functions in the argument order the Java callers use. */
object StringUtil {
    /** take(n): the first [n] characters of [value] (the callers pass length - 1 to drop the last one). */
    @JvmStatic
    fun substringBefore(n: Int, value: String): String = value.take(n)

    /** substringAfter(delimiter): the whole string when the delimiter is missing. */
    @JvmStatic
    fun substringAfter(value: String, delimiter: String): String = value.substringAfter(delimiter)

    /**
     * The result is true for empty text and for whitespace only: "" and "  " are blank, but " a "
     * is not.
     */
    @JvmStatic
    fun isBlank(value: CharSequence): Boolean = value.isBlank()

    /** substringAfterLast(delimiter, missing): the text after the last [delimiter], else [missing]. */
    @JvmStatic
    fun afterLast(delimiter: Char, value: String, missing: String): String = value.substringAfterLast(delimiter, missing)
}

/** strings.ComposeNodeHelpers: R8's outlined string concatenation (first + second + third). */
object ComposeNodeHelpers {
    /**
     * Each part goes in as its string form, and a null part becomes the text null, so join(null,
     * "a", "b") gives "nullab". The result is never null.
     */
    @JvmStatic
    fun join(first: String?, second: String?, third: String?): String = first + second + third
}
