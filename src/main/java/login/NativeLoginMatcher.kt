package login

/** The login-page check of the app's URL utilities (isLoginUrl). */
typealias NativeLoginMatcher = app.net.path.UrlUtils
