package message

/** The feed's entry under the name ChoiceMapper's mode 13 filters by (beside this package's MessageEntry composable). */
typealias MessageEntry = app.chat.model.MessageEntry
