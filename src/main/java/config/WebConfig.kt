/*
 * Two accessors that call the site's settings functions on every call and keep no copy of the
 * results.
 */
package config

import app.navigation4.getSiteBaseUrl
import app.navigation4.getUserAgent

/** The site settings SharedState's WebView factory reads: the brand's SiteConfig (app/navigation4). */
object WebConfig {
    fun userAgentSuffix(): String = getUserAgent()

    fun baseUrl(): String = getSiteBaseUrl()
}
