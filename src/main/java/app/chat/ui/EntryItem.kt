package app.chat.ui

/** One conversation entry as the chat feed renders it (app.chat.compose.renderEntry): the feed's entry. */
typealias EntryItem = app.chat.model.MessageEntry
