package app.database4

import dao.BaseDao
import model.ConversationKey

/**
 * DAO type of one table group of CoreDatabase (CoreDatabase_Impl's field deploymentDao); Room's generated
 * implementation extends it. The conversation store saves the deployment a conversation belongs to
 * through it (DatabaseDeployment).
 */
abstract class EntryAdapter : BaseDao() {
    /** Stores the deployment [key], in place of a stored row with its developer name. */
    abstract suspend fun save(key: ConversationKey)
}
