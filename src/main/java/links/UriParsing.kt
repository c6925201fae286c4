/*
 * Converts link text to a URI, then a URI to a URL, returning null wherever a conversion throws.
 */
package links

import java.net.URI
import java.net.URL

/** The link text as a URI, or null when it is not a valid URI. */
fun parseUri(uri: String): URI? = try {
    URI(uri.trim())
} catch (e: Exception) {
    null
}

/** The URI as a URL, or null when it has no scheme or no protocol handler (e.g. a relative or mailto-less link). */
fun toUrl(uri: URI): URL? = try {
    // Relative URIs stop here, because URI.toURL throws for them.
    if (uri.isAbsolute) uri.toURL() else null
} catch (e: Exception) {
    null
}
