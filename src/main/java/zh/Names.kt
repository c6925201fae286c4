// Bridge: zh.a_2 is the chat client's entry factory (InternalCoreClient's conversationEntryFactory).
package zh

/**
 * Aliased, so a_2 and ConversationEntryFactory are the same type.
 */
typealias a_2 = util.ConversationEntryFactory
