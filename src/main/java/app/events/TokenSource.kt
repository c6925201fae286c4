package app.events

/** Where the bearer-auth refresh gets new tokens: the network module's TokenRefresher. */
typealias TokenSource = app.network.TokenRefresher
