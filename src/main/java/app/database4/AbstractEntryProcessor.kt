package app.database4

import dao.BaseDao
import java.util.UUID
import model.ConversationData
import model.StoredConversation

/**
 * DAO type of one table group of CoreDatabase (CoreDatabase_Impl's field _conversationDao); Room's generated
 * implementation extends it. The conversation store (app.messaging.session.ConversationCoroutine)
 * reads and writes DatabaseConversation rows through it.
 */
abstract class AbstractEntryProcessor : BaseDao() {
    /** The stored conversation [identifier], or null when none is stored. */
    abstract suspend fun getConversation(identifier: UUID): StoredConversation?

    /** Stores [conversation], in place of a stored row with its identifier. */
    abstract suspend fun insert(conversation: ConversationData)
}
