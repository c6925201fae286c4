package repository

import app.conversation2.ConversationRepository

/** Entry-level access for the client, over the conversation repository it reads entries through. */
internal class ConversationEntryRepository(val conversationRepository: ConversationRepository)
