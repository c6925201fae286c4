package app.actions

/** The JavaScript bridge's actions are the WebView client's [actions.NativeAction]. */
typealias BridgeAction = actions.NativeAction
