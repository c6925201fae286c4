package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The remote-config settings block: a fetch within an hour of the last one uses the cached
 * values. (app.chat.ConfigInitializer kind 0 holds the same body in a merged class.)
 */
class ConfigSettingsBlock(val kind: Int) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600L)
    }
}
