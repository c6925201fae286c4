/*
 * Strips a URL to a bare path in two passes: first scheme, host, query, fragment and outer
 * slashes, then one leading locale.
 */
package app.net.path

/** Reduces a URL or path to the bare site path that section values are compared with. */
object PathNormalizer {
    private val SCHEME_AND_HOST = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*")
    /**
     * Matches only lowercase letters at the start, so "en-za" alone becomes "" while "EN-ZA/x"
     * keeps its prefix.
     */
    private val LOCALE_PREFIX = Regex("^[a-z]{2}-[a-z]{2}(/|$)")

    /**
     * Drops scheme and host, query and fragment, the surrounding slashes and a leading locale:
     * "https://host/en-ba/sports/?a=1" -> "sports", "/virtuals/" -> "virtuals".
     */
    @JvmStatic
    fun normalize(url: String): String {
        val path = url.trim().replaceFirst(SCHEME_AND_HOST, "").substringBefore('#').substringBefore('?').trim('/')
        return path.replaceFirst(LOCALE_PREFIX, "").trim('/')
    }
}
