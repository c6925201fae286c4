/*
 * Holds only the kind it was built with, plus a static lookup of the app's region.
 */
package app.database4

import app.navigation4.AppConfig
import app.navigation4.Region

/**
 * A merged class; [kind] 11 is the feature-flag SDK's request store, which
 * app.vwo.events.EventRequests.initialize creates before any request may be made.
 */
class SettingsStoreImpl(@JvmField val kind: Int) {
    companion object {
        /** The stored app settings the login screen reads: the country the app runs for (the brand's region). */
        @JvmStatic
        fun currentCountry(): Region = AppConfig.region
    }
}
