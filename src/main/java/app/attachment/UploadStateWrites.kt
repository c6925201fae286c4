/*
 * Declares the upload state's insert and update adapters and its connection-bound write, but every
 * query and bind step throws IllegalStateException, so no upload state row can be written through
 * these adapters.
 */
package app.attachment

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entities.UploadState

// UploadStateHandler's adapters and single-row write (Room's generated classes, not in the tree).
// Nothing in the tree names the table of its entity (UploadState has no class, and CoreDatabase's
// BaseUploadHandler getter names no table), so its writes fail rather than guess one.

private fun unknownTable(): Nothing =
    throw IllegalStateException("The table of UploadStateHandler's UploadState is not known")

/** UploadStateHandler's insert adapter. */
class LruCounter : EntityInsertAdapter<Any>() {
    // createQuery throws before any SQL exists, so no statement is prepared.
    override fun createQuery(): String = unknownTable()

    // unknownTable returns Nothing, which fits bind's Unit result, so the override type-checks
    // while always throwing.
    override fun bind(statement: SQLiteStatement, entity: Any) = unknownTable()
}

/** UploadStateHandler's update adapter. */
class StateCache : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String = unknownTable()

    override fun bind(statement: SQLiteStatement, entity: Any) = unknownTable()
}

/**
 * UploadStateHandler's single-row write: as in the other chat store DAOs, the write that resumes a
 * MessageFlowContinuation (collect, [flag] 1) updates and the plain one (observe, 0) inserts.
 */
class UploadStateCollector(@JvmField val dao: UploadStateHandler, @JvmField val entity: UploadState, @JvmField val flag: Int) :
    (SQLiteConnection) -> Any {
    /**
     * flag 1 takes the update path and any other value the insert path; the result is the
     * changed-row count or the new row id.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (flag == 1) dao.stateCache.handle(connection, entity) else dao.stateFlow.insertAndReturnId(connection, entity)
}
