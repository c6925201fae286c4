/*
 * Resolves the API root, preferring apiUrlOverride over the site base URL, and forwards the brand
 * prefix and client code.
 */
package app.network

import app.navigation4.getClientCode
import app.navigation4.getSiteBaseUrl

/**
 * The network module's view of the brand configuration (app.navigation4.AppConfig, set by
 * setBrandConfig). The API is served from the site's base URL unless [apiUrlOverride] names another (a
 * local server, for example); either way it ends with a slash.
 */
object AppConfig {
    @Volatile
    @JvmStatic
    var apiUrlOverride: String? = null

    fun getApiUrl(): String = (apiUrlOverride ?: getSiteBaseUrl()).let { if (it.endsWith("/")) it else "$it/" }

    fun getBrandPrefix(): String = app.navigation4.getBrandPrefix()

    val clientCode: String get() = getClientCode()
}
