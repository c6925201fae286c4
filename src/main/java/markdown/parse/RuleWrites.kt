/*
 * Turns a rule DAO, an entity and a variant code into one database write on a given
 * SQLiteConnection. Each task class is a function object whose invoke passes its fields to write.
 * write checks the DAO's runtime type and calls either that DAO's update adapter or its insert
 * adapter. RuleAdapter wraps one insert adapter and one update adapter over the same EntityTable,
 * chosen once from its kind. An insert yields the new row id as a Long and an update the
 * changed-row count as an Int, both returned as Any.
 */
package markdown.parse

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database4.EntityTable

/**
 * The second adapter pair of the last two rule DAOs: kind 0 is SixthRuleParser's update of a
 * DatabaseDatePickerInput row, kind 1 SeventhRuleParser's insert of a
 * DatabaseFormOptionItemSelectionCrossRef row (its list write goes through it too).
 */
class RuleAdapter(@JvmField val kind: Int) {
    /**
     * Every kind other than 0 selects the cross-ref table, not just kind 1.
     */
    private val table = if (kind == 0) EntityTable.DATE_PICKER_INPUT else EntityTable.FORM_OPTION_ITEM_SELECTION_CROSS_REF

    /**
     * Inserts bind the entity with withKey = false and updates with withKey = true, so the key
     * values are bound only for the update statement.
     */
    private val inserter = object : EntityInsertAdapter<Any>() {
        override fun createQuery() = table.insertQuery()
        override fun bind(statement: SQLiteStatement, entity: Any) = table.bind(statement, entity, withKey = false)
    }

    private val updater = object : EntityDeleteOrUpdateAdapter<Any>() {
        override fun createQuery() = table.updateQuery()
        override fun bind(statement: SQLiteStatement, entity: Any) = table.bind(statement, entity, withKey = true)
    }

    /**
     * Returns the row id the insert adapter reports for this single entity.
     */
    fun insertAndReturnId(connection: SQLiteConnection, entity: Any): Long = inserter.insertAndReturnId(connection, entity)

    /**
     * Null elements are dropped before the insert, so a list holding only nulls writes no rows.
     */
    fun insert(connection: SQLiteConnection, entities: List<*>) = inserter.insert(connection, entities.filterNotNull())

    /**
     * Returns the number of rows the update changed, 0 when no row matched.
     */
    fun handle(connection: SQLiteConnection, entity: Any): Int = updater.handle(connection, entity)
}

// The single-row writes of the rule DAOs (Room's generated query lambdas, not in the tree): as in
// the other chat store DAOs, the write that resumes a MessageFlowContinuation (a) updates and the
// plain one (b) inserts; [variant] is the code the DAO's a passes (0 for the first, second and
// seventh parser, 1 for the others). The insert returns the new row id (-1 when ignored), the
// update the count of rows changed.

private fun write(connection: SQLiteConnection, update: Boolean, dao: Any, entity: Any): Any = when (dao) {
    is FirstRuleParser -> if (update) dao.mapper.handle(connection, entity) else dao.cache.insertAndReturnId(connection, entity)
    is SecondRuleParser -> if (update) dao.mapper.handle(connection, entity) else dao.cache.insertAndReturnId(connection, entity)
    is ThirdRuleParser -> if (update) dao.mapper.handle(connection, entity) else dao.cache.insertAndReturnId(connection, entity)
    is FourthRuleParser -> if (update) dao.mapper.handle(connection, entity) else dao.cache.insertAndReturnId(connection, entity)
    is FifthRuleParser -> if (update) dao.mapper.handle(connection, entity) else dao.cache.insertAndReturnId(connection, entity)
    is SixthRuleParser -> if (update) dao.helper.handle(connection, entity) else dao.cache.insertAndReturnId(connection, entity)
    else -> (dao as SeventhRuleParser).let { if (update) it.tool.handle(connection, entity) else it.helper.insertAndReturnId(connection, entity) }
}

/**
 * Here variant 0 means update: FirstRuleTask(dao, e, 0) ends in dao.mapper.handle, and any other
 * variant ends in dao.cache.insertAndReturnId.
 */
class FirstRuleTask(@JvmField val dao: FirstRuleParser, @JvmField val entity: Any, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 0, dao, entity)
}

class SecondRuleTask(@JvmField val dao: SecondRuleParser, @JvmField val entity: Any, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 0, dao, entity)
}

/**
 * The test is reversed from the first two tasks: variant 1 updates through dao.mapper and every
 * other value inserts through dao.cache, as in the fourth and fifth tasks.
 */
class ThirdRuleTask(@JvmField val dao: ThirdRuleParser, @JvmField val entity: Any, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 1, dao, entity)
}

class FourthRuleTask(@JvmField val dao: FourthRuleParser, @JvmField val entity: Any, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 1, dao, entity)
}

class FifthRuleTask(@JvmField val dao: FifthRuleParser, @JvmField val entity: Any, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 1, dao, entity)
}

/**
 * variant 1 updates through dao.helper rather than mapper; other values still insert through
 * dao.cache.
 */
class SixthRuleTask(@JvmField val dao: SixthRuleParser, @JvmField val entity: Any, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 1, dao, entity)
}

/**
 * variant 0 updates through dao.tool, and any other value inserts through dao.helper, which is
 * this DAO's insert side.
 */
class SeventhRuleTask(@JvmField val dao: SeventhRuleParser, @JvmField val entity: Any, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 0, dao, entity)
}
