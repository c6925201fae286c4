// Bridge: the controller told of each section WebView SharedState's WebView factory creates.
package controllers

/**
 * The same type as app.events.ViewFactory; values pass between both names unchanged.
 */
typealias WebviewController = app.events.ViewFactory
