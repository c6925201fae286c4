/*
 * Wraps Room writes of ExperienceTypeResponse rows. The insert and update adapters both take their
 * SQL and binding from EntityTable.EXPERIENCE_TYPE_RESPONSE and differ only in whether the key is
 * bound. ReversedConnectionDispatch runs one write on a given connection, choosing the path from
 * its code.
 */
package chat.experience

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database4.EntityTable
import app.experience.ExperienceTypeResponse

/** ExperienceFlow's insert adapter for DatabaseExperienceTypeResponse rows. */
class ExperienceTypeResponseInsertAdapter : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = EntityTable.EXPERIENCE_TYPE_RESPONSE.insertQuery()

    /**
     * Binds with withKey = false, unlike the update adapter, which also binds the key so the row
     * is matched by id.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) =
        EntityTable.EXPERIENCE_TYPE_RESPONSE.bind(statement, entity, withKey = false)
}

/** ExperienceFlow's update adapter for DatabaseExperienceTypeResponse rows (by id). */
class ExperienceTypeResponseUpdateAdapter : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String = EntityTable.EXPERIENCE_TYPE_RESPONSE.updateQuery()

    /**
     * Same binding as the insert adapter, plus the key that the update query matches on.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) =
        EntityTable.EXPERIENCE_TYPE_RESPONSE.bind(statement, entity, withKey = true)
}

/**
 * ExperienceFlow's single-row write (Room's generated query lambda, not in the tree): its codes are
 * the reverse of ConnectionDispatch's (ExperienceFlow's comments): 0 inserts and returns the new row
 * id (-1 when the row is ignored), 1 updates and returns the count of rows changed.
 */
class ReversedConnectionDispatch(@JvmField val dao: ExperienceFlow, @JvmField val entity: ExperienceTypeResponse, @JvmField val code: Int) :
    (SQLiteConnection) -> Any {
    /**
     * Only code 0 inserts. Any other code, not just 1, takes the update path through tracker.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (code == 0) dao.registry.insertAndReturnId(connection, entity) else dao.tracker.handle(connection, entity)
}
