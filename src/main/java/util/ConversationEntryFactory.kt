package util

/** Builds outgoing entries (the chat client graph's part that needs no configuration: factory.ValueFactory 12). */
class ConversationEntryFactory
