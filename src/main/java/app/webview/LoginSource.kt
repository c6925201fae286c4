package app.webview

/** Where the current login happened. */
enum class LoginSource { NATIVE_LOGIN, WEB_LOGIN }
