/*
 * Picks the messaging service URL: a non-null override is parsed with URL and wins, otherwise the
 * configured URL is returned. A malformed override throws MalformedURLException.
 */
package chat

import java.net.URL

/**
 * The chat's settings. The messaging service is the one the chat manager configures
 * (CoreConfiguration.serviceAPI) unless [serviceUrlOverride] names another (a local server, for
 * example); core.CoreClientProvider builds each client with [serviceUrl].
 */
object ChatSettings {
    @Volatile
    @JvmStatic
    var serviceUrlOverride: String? = null

    fun serviceUrl(configured: URL): URL = serviceUrlOverride?.let { URL(it) } ?: configured
}
