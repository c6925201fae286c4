package config

import app.flags.RemoteFlags

/** App settings the post-login navigation reads. */
object AppConfig {
    /** The native home is the primary screen when the remote flag enable_home_feature is on (as in loadHomeTabs). */
    val isPrimaryEnabled: Boolean get() = RemoteFlags.isEnabled("enable_home_feature")
}
