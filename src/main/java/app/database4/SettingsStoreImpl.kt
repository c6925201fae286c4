package app.database4

import app.navigation4.AppConfig
import app.navigation4.Region

/** The stored app settings the login screen reads: the country the app runs for (the brand's region). */
object SettingsStoreImpl {
    @JvmStatic
    fun currentCountry(): Region = AppConfig.region
}
