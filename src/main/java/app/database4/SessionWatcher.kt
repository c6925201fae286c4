/*
 * Lets Room's insert adapter write a pre-chat field or routing result row: createQuery asks the
 * table that kind selects for its INSERT, and bind passes withKey false.
 */
package app.database4

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter of the pre-chat field and routing result tables (kind 1: DatabaseDorveNoField,
 * DorveNoHandler's; kind 2: DatabaseRoutingResult, RoutingHandler's). A conflicting row is skipped.
 */
class SessionWatcher(@JvmField val owner: Any?, @JvmField val kind: Int) : EntityInsertAdapter<Any>() {

    /**
     * This is a getter, so any kind but 1 or 2 still constructs and only throws
     * IllegalStateException on the first createQuery or bind.
     */
    private val table: EntityTable
        get() = when (kind) {
            1 -> EntityTable.DORVENO_FIELD
            2 -> EntityTable.ROUTING_RESULT
            else -> throw IllegalStateException("no table known for insert adapter kind $kind")
        }

    override fun createQuery(): String = table.insertQuery()

    override fun bind(statement: SQLiteStatement, entity: Any) = table.bind(statement, entity, withKey = false)
}
