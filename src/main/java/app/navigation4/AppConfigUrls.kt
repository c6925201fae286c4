package app.navigation4

// The no-receiver getSiteBaseUrl of SiteConfig.kt, taken where no AppConfig receiver is in scope.
private val siteBaseUrlOfConfig: () -> String = ::getSiteBaseUrl

/** The site base URL of the configured brand and flavor (SiteConfig.kt's getSiteBaseUrl). */
fun AppConfig.getSiteBaseUrl(): String = siteBaseUrlOfConfig()

/** The discrimination id sent with page loads: the client code of the configured brand. */
fun AppConfig.discriminationId(): String = getClientCode()
