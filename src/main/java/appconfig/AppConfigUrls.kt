package appconfig

import app.navigation4.AppConfig
import app.navigation4.discriminationId
import app.navigation4.getSiteBaseUrl as siteBaseUrl

/** The site base URL of the configured brand and flavor. */
fun AppConfig.getSiteBaseUrl(): String = siteBaseUrl()

/** The discrimination-id header value: the client code of the configured brand. */
fun AppConfig.getDiscriminationId(): String = discriminationId()
