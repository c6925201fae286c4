// Bridge: kotlin.text's String tests (receiver first, then the ignoreCase flag) under the made-up name strings.StringUtilsKt.
package strings

object StringUtilsKt {
    /**
     * An empty prefix always matches. With ignoreCase true, "ABC" also starts with "ab".
     */
    @JvmStatic
    fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)

    /**
     * An empty other is always contained.
     */
    @JvmStatic
    fun contains(value: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = value.contains(other, ignoreCase)
}
