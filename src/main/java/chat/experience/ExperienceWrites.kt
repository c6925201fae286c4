/*
 * Holds two single-write lambdas that run one entity write on a given SQLiteConnection. They are
 * identical apart from the DAO and entity types they take. Each picks insert or update from its
 * code, with the inverse convention of ReversedConnectionDispatch.
 */
package chat.experience

import androidx.sqlite.SQLiteConnection
import app.experience.DatabaseExperienceType
import app.experience.ExperienceTypeChoices

// The single-entity writes of the two experience-type DAOs (Room's generated query lambdas, not
// in the tree): code 1 inserts and returns the new row id (-1 when the row is ignored), code 0
// updates the row with the same key and returns the count of rows changed (the DAOs' comments).

class ConnectionDispatch(@JvmField val dao: ConversationFlow, @JvmField val entity: ExperienceTypeChoices, @JvmField val code: Int) :
    (SQLiteConnection) -> Any {
    /**
     * Only code 1 inserts through cache. Every other code, including 0, goes to store's update.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (code == 1) dao.cache.insertAndReturnId(connection, entity) else dao.store.handle(connection, entity)
}

class ExperienceDispatch(@JvmField val dao: MessageFlow, @JvmField val entity: DatabaseExperienceType, @JvmField val code: Int) :
    (SQLiteConnection) -> Any {
    /**
     * Same dispatch as ConnectionDispatch, on MessageFlow's cache and store.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (code == 1) dao.cache.insertAndReturnId(connection, entity) else dao.store.handle(connection, entity)
}
