package callbacks

/** A section WebView client's events are the WebView client's [actions.NativeAction]. */
typealias CallbackEvent = actions.NativeAction
