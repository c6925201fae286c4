// Bridge: chat.ChatViewModel, the view model app/view/ActionLambda.kt kinds 6 and 7 are bound to, is
// the chat screen's view model, app.chat.screen.ChatViewModel.
package chat

internal typealias ChatViewModel = app.chat.screen.ChatViewModel

/** chat.ChatScreenState (app/ui/ComposeLambda2.kt cases 6 and 8) is the chat screen state tj.ChatScreenState. */
typealias ChatScreenState = tj.ChatScreenState
