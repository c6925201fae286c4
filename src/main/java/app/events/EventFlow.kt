package app.events

import dao.BaseDao

/**
 * DAO type of CoreDatabase's entry-participant links (table
 * DatabaseConversationEntryParticipantCrossRef; CoreDatabase_Impl's field
 * conversationEntryParticipantDao); Room's generated implementation extends it. Its callers only
 * name the type.
 */
abstract class EventFlow : BaseDao()
