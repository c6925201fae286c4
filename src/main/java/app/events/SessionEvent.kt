package app.events

/** Session changes the WebViews react to; any but LOGIN and SILENT_LOGIN reloads the page. */
enum class SessionEvent { LOGIN, SILENT_LOGIN, LOGOUT, SILENT_LOGOUT }
