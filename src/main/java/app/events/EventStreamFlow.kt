package app.events

import dao.BaseDao

/**
 * DAO type of CoreDatabase's conversation-participant links (table
 * DatabaseConversationParticipantCrossRef; CoreDatabase_Impl's field conversationParticipantDao);
 * Room's generated implementation extends it. Its callers only name the type.
 */
abstract class EventStreamFlow : BaseDao()
