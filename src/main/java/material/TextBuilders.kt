/*
 * Appends value then end to the caller's own builder and returns its whole text: "Pair(a=" with 1
 * and ')' gives "Pair(a=1)".
 */
package material

/** material.TextBuilders: the minifier's outlined toString tail (sb.append(value).append(end).toString()). */
object TextBuilders {
    @JvmStatic fun appendClosing(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
}
