// Bridge: the names DefinitionFactory builds the chat session and resolves the web bridge by.
package bridge

/** The chat session's second dependency (app.chat5.ChatSession(EventBus, LogoutManager)). */
typealias ChatRepository = app.auth.flow.LogoutManager

/** The web bridge view model. */
typealias WebBridge = app.main.WebBridgeViewModel
