// Stand-in for the push SDK's minified parsed topic (da.a_2; Firebase messaging is not served by any registry).
package da

/**
 * A topic name split at its first '/' or '!': [a] is the whole name, [b] the part before the
 * separator and [c] the part after it; both are null when the name has no separator or an empty side.
 */
class a_2(topic: String) {
    @JvmField val a: String = topic
    @JvmField val b: String?
    @JvmField val c: String?

    init {
        val at = topic.indexOfFirst { it == '/' || it == '!' }
        if (at > 0 && at < topic.length - 1) {
            b = topic.substring(0, at)
            c = topic.substring(at + 1)
        } else {
            b = null
            c = null
        }
    }

    override fun toString(): String = if (b != null && c != null) "$b/$c" else a
}
