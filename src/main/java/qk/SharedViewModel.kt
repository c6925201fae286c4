package qk

/** The chat screen's shared view model, as the options screen names it. */
typealias SharedViewModel = app.conversation.SharedViewModel
