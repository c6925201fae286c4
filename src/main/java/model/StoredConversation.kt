package model

/** A stored conversation as the conversation DAO reads it back (its DatabaseConversation row). */
data class StoredConversation(val conversation: ConversationData)
