/*
 * Groups the package's top-level site functions into the SiteConfig object. The private references
 * are captured outside the object, so its same-named members call the top-level functions rather
 * than themselves.
 */
package app.navigation4

// The no-receiver functions of SiteConfig.kt, taken outside the object so they don't resolve to its members.
private val siteBaseUrlOfBrand: () -> String = ::getSiteBaseUrl
private val parseTargetOf: (String, Map<String, String>) -> NavigationTarget = ::parseNavigationTarget

/** SiteConfig.kt's site settings as one object: base URL of the brand and native target parsing. */
object SiteConfig {
    val baseUrl: String get() = siteBaseUrlOfBrand()

    fun getSiteBaseUrl(): String = siteBaseUrlOfBrand()

    fun parseTarget(raw: String, params: Map<String, String> = emptyMap()): NavigationTarget = parseTargetOf(raw, params)
}
