// Names under which the first commit calls the chat store's message rows in package `messages`.
@file:Suppress("unused")

package messages

/** A row of DatabaseMessage. */
typealias DatabaseMessage = entries.MessageEntry
