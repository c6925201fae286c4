package session

/** Why a WebView session is cleared. */
enum class WebViewClearSession { LOGOUT, EXPIRED }
