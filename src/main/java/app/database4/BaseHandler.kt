package app.database4

import storage.Lazies

/**
 * DAO type of the conversation-message store (ConversationMessageHandler): the emit / transform /
 * emitAll writes of storage.Lazies for message entries.
 */
abstract class BaseHandler : Lazies()
