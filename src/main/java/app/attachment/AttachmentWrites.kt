/*
 * Wraps one attachment row write as a function of a SQLite connection, so the write runs only when
 * a connection is passed in.
 */
package app.attachment

import androidx.sqlite.SQLiteConnection
import entities.AttachmentState

/**
 * AttachmentUploadHandler's single-row write (Room's generated query lambda, not in the tree): as
 * in the other chat store DAOs, the write that resumes a MessageFlowContinuation (collect,
 * [variant] 1) updates and returns the count of rows changed; the plain one (observe, 0) inserts
 * and returns the new row id (-1 when the row is ignored).
 */
class AttachmentCollector(@JvmField val dao: AttachmentUploadHandler, @JvmField val entity: AttachmentState, @JvmField val variant: Int) :
    (SQLiteConnection) -> Any {
    /**
     * Only variant 1 updates; 0 and every other value take the insert path.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 1) dao.listFlow.handle(connection, entity) else dao.collectFlow.insertAndReturnId(connection, entity)
}
