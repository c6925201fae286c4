/*
 * Pairs a URL with an error code and message, all kept as strings.
 */
package app.events

data class WebViewLoadingError(val url: String, val errorCode: String, val errorMessage: String)
