/*
 * Starts a builder from text; a null text is appended as "null".
 */
package text

/** text.StringBuilderUtils: the minifier's outlined StringBuilder start (new StringBuilder(text)). */
object StringBuilderUtils {
    @JvmStatic fun create(text: String?): StringBuilder = StringBuilder().append(text)
}
