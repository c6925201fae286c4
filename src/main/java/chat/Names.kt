// Bridge: chat.ChatViewModel, the view model app/view/ActionLambda.kt kinds 6 and 7 are bound to, is
// the chat screen's view model, app.chat.screen.ChatViewModel.
package chat

internal typealias ChatViewModel = app.chat.screen.ChatViewModel
