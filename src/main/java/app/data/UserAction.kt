/*
 * Names the kinds of WebView report; each constant carries one mutable payload slot.
 */
package app.data

/**
 * What the WebView reports to the web bridge view model; [value] carries the action's payload
 * (the user id for LOG_IN, a SendEventToApp, a WebViewLoadingError, a URL).
 */
enum class UserAction {
    LOG_IN,
    LOG_OUT,
    SEND_EVENT,
    WEBVIEW_ERROR,
    CLOSE,
    URL_NAVIGATION_FINISHED,
    IS_NOTIFICATION_ENABLED;

    /**
     * Each slot is shared by every reader of that constant.
     */
    var value: Any? = null
}
