package app.config

import app.navigation4.AppConfig
import app.navigation4.getClientCode
import app.navigation4.getUserAgent
import app.net.path.getDefaultLocale

/**
 * The values the app's HTTP client sends with every request (default request headers and the
 * User-Agent), read from the brand configuration that setBrandConfig fills in.
 */
object ClientConfig {
    /** The "discrimination-id" header: the brand's client code. */
    @JvmStatic
    fun discriminationId(): String = getClientCode()

    /** The "Accept-Language" header: the brand country's locale ("en-za", "en-zm", "en-ng"). */
    @JvmStatic
    val acceptLanguage: String
        get() = AppConfig.getDefaultLocale()

    /** The API base URL (the site base URL, or its local override), ending with a slash. */
    @JvmStatic
    fun baseUrl(): String = app.network.AppConfig.getApiUrl()

    /** The User-Agent the client sends: "<app name> _App_Android/<version>". */
    @JvmStatic
    fun userAgent(): String = getUserAgent()
}
