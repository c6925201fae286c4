package fallback

/** The screen the post-login navigation falls back to without the native home: the sports page. */
typealias FallbackScreen = app.main.SportsRoute
