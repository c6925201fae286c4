package primary

/** The post-login navigation's primary screen: the native home. */
typealias PrimaryScreen = app.main.HomeRoute
