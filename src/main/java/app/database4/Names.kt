// Names under which the first commit calls the chat store's DAOs in package `app.database4`.
@file:Suppress("unused")

package app.database4

/** The conversation-message DAO (ConversationMessageHandler's type in its adapters). */
typealias MessageDao = BaseHandler

/** The message DAO's insert adapter (ConversationMessageHandler.entryHandler). */
val BaseHandler.insertAdapter: MessageInsertionAdapter
    get() = (this as ConversationMessageHandler).entryHandler

/** The message DAO's update adapter (ConversationMessageHandler.routingHandler). */
val BaseHandler.updateAdapter: MessageUpdateAdapter
    get() = (this as ConversationMessageHandler).routingHandler
