/*
 * Maps each stored label to its destination in a per-instance HashMap, and lookups fall back to
 * the label itself.
 */
package markdown.render

/**
 * The markdown render state's reference link handler: remembers the destination of each
 * reference link label ([label]: destination) so that later [text][label] links resolve.
 */
class JsonUtils {
    private val links = HashMap<String, String?>()

    /** Stores the destination of [label]. */
    fun store(label: String, destination: String?) {
        // A repeated label replaces the old destination, and a null destination makes find return
        // the label.
        links[label] = destination
    }

    /** The destination stored for [label], or the label itself when none is. */
    fun find(label: String): String = links[label] ?: label
}
