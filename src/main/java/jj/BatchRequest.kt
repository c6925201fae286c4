package jj

/**
 * The base of the chat events delivered in a batch: a conversation entry event
 * ([ConversationEntryEvent]) or an error ([ErrorEvent]). It holds no state of its own, so
 * subclasses define equality themselves.
 */
sealed class BatchRequest
