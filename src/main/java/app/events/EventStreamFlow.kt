package app.events

import dao.BaseDao
import linkmodel.ParticipantLink

/**
 * DAO type of CoreDatabase's conversation-participant links (table
 * DatabaseConversationParticipantCrossRef; CoreDatabase_Impl's field conversationParticipantDao);
 * Room's generated implementation extends it.
 */
abstract class EventStreamFlow : BaseDao() {
    /** Stores [links]; a link already stored is kept. */
    abstract suspend fun insertAll(links: List<ParticipantLink>)
}
