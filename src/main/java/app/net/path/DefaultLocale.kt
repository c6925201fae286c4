package app.net.path

import app.navigation4.AppConfig

/** The locale path segment of the brand's country ("en-za", "en-zm", "en-ng"), used when the base URL carries none. */
fun AppConfig.getDefaultLocale(): String = "en-$countryPrefix"
