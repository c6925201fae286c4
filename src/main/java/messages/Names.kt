// Names under which the first commit calls the chat store's message rows in package `messages`.
@file:Suppress("unused")

package messages

/** A row of DatabaseMessage. */
typealias DatabaseMessage = entries.MessageEntry

/** The chat feed's entry, under the name SwitchingComparator's type 6 orders by its entry's timestamp. */
typealias MessageEntry = app.chat.model.MessageEntry

/** A row of DatabaseParticipant (ChannelDaoConnectionFunction's, app.database4.UserProfile's table). */
typealias ChannelEntity = participants.DatabaseParticipant
