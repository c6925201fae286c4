/*
 * Gives Room an update adapter over EntityTable.TEXT_INPUT, which supplies the statement; each
 * entity is bound with its key values, which the update matches rows on.
 */
package markdown.parse

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.database4.EntityTable

/** FlowStore's update adapter for DatabaseTextInput rows, matched on (id, parentSectionId). */
class SuspendContinuation(@JvmField val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String = EntityTable.TEXT_INPUT.updateQuery()

    override fun bind(statement: SQLiteStatement, entity: Any) = EntityTable.TEXT_INPUT.bind(statement, entity, withKey = true)
}
