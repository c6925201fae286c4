// Bridge: messaging.ChatViewModel, whose send ChatComposableLambda kind 28 is, is the chat screen's view model.
package messaging

/**
 * internal, so the alias is usable only inside this module; it is ChatViewModel itself.
 */
internal typealias ChatViewModel = app.chat.screen.ChatViewModel
