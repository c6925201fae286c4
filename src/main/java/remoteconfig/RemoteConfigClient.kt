package remoteconfig

/** The Firebase remote-config source, under the name the Application builds it with. */
typealias RemoteConfigClient = app.chat.FirebaseRemoteConfigProvider
