/*
 * Each enum constant is one shared instance, so payload is a single global slot per action that a
 * sender fills and a receiver reads, with sendEventToApp as a typed view of it.
 */
package actions

import app.events.SendEventToApp

/**
 * What a WebView client or the JavaScript bridge reports to the app; [payload] carries the
 * action's data (URL, error, event, JOIN button position) and is overwritten on each send.
 */
enum class NativeAction {
    DID_FINISH_URL_NAVIGATION,
    IS_NOTIFICATION_ENABLED,
    JOIN_BUTTON_DETECTED,
    OPEN_NATIVE_LOGIN,
    SEND_EVENT_TO_APP,
    WEB_VIEW_LOADING_FAILED;

    var payload: Any? = null

    /** The bridge's event for SEND_EVENT_TO_APP; it is the payload. */
    var sendEventToApp: SendEventToApp?
        get() = payload as? SendEventToApp
        set(value) {
            // Reading payload afterwards returns this event; a payload of another type makes the
            // getter return null.
            payload = value
        }
}
