// app.events.InputSlotFactory is the main WebView's state holder the navigation router reads the
// current page from (ServiceResolver index 1, NavigationRouter.stateHolder: app.web.WebBridgeState).
package app.events

/**
 * Any type written as InputSlotFactory is BridgeViewModelHolder itself; the alias adds no new
 * type.
 */
typealias InputSlotFactory = app.webview.BridgeViewModelHolder
