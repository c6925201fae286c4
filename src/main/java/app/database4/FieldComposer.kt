/*
 * Builds the UPDATE for one pre-chat field or routing result row: createQuery and bind both go
 * through the table that kind selects, and bind passes withKey true so the key columns are bound
 * as well.
 */
package app.database4

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Update adapter of the pre-chat field and routing result tables (kind 1: DatabaseDorveNoField,
 * keyed by name and conversation; kind 2: DatabaseRoutingResult, keyed by id).
 */
class FieldComposer(@JvmField val owner: Any?, @JvmField val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    /**
     * This is a getter, not a stored value, so a kind such as 3 constructs fine and only throws
     * once the query or a bind is needed.
     */
    private val table: EntityTable
        get() = when (kind) {
            1 -> EntityTable.DORVENO_FIELD
            2 -> EntityTable.ROUTING_RESULT
            else -> throw IllegalStateException("no table known for update adapter kind $kind")
        }

    override fun createQuery(): String = table.updateQuery()

    override fun bind(statement: SQLiteStatement, entity: Any) = table.bind(statement, entity, withKey = true)
}
