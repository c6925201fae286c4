// Bridge: the app's URL comparison (app.net.path.UrlUtils) under the name SharedState's WebView bodies call it by.
package urls

import app.net.path.UrlUtils

/**
 * Only forwards to UrlUtils.areUrlsEquivalent, so what counts as the same page is decided there.
 */
object UrlComparator {
    /** Whether two URLs name the same page (locale, trailing slash and a plural "s" aside). */
    fun isSame(first: String, second: String): Boolean = UrlUtils.areUrlsEquivalent(first, second)
}
