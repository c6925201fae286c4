// Stand-in for the Kotlin accessors of the Firebase Remote Config SDK (firebase-config), which no
// registry serves here: `Firebase.remoteConfig` and `remoteConfigSettings { ... }` as
// SuperSportsBetApp imports them.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/**
 * Needs no initialised FirebaseApp here, unlike the real accessor, which throws without one.
 */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/**
 * Builds settings by running [init] on a fresh builder. The block's result is ignored, so both a
 * `{ setMinimumFetchIntervalInSeconds(..) }` lambda and a (Builder) -> Any? function object fit.
 */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Any?): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
