/*
 * Lets Room's update adapter change one chat store row, with the table chosen by kind: createQuery
 * takes the table's UPDATE, and bind fills it with withKey true so the key columns locate the row.
 * Its numbers are its own, so 8 here and 6 in InboundAdapter are the same table.
 */
package app.database4

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Update adapter shared by the chat store DAOs, the counterpart of InboundAdapter: [kind] picks
 * the table, and the row is matched on the table's primary key. [owner] is the DAO when it passes
 * itself, null otherwise.
 */
class OutboundAdapter(@JvmField val owner: Any?, @JvmField val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    constructor(kind: Int) : this(null, kind)

    /**
     * This is evaluated on each use: kind 28 updates the single-input section, while kind 30
     * throws IllegalStateException only once the query is first built.
     */
    private val table: EntityTable
        get() = when (kind) {
            8 -> EntityTable.NOTIFICATION_TOKEN_STATUS
            9 -> EntityTable.SESSION_STATUS_CHANGED
            14 -> EntityTable.CAROUSEL
            15 -> EntityTable.CITED_DETAILS
            16 -> EntityTable.CITED_INLINE_METADATA
            17 -> EntityTable.CITED_REFERENCE
            19 -> EntityTable.CITATION
            22 -> EntityTable.EXPERIENCE_TYPE_CHOICES
            23 -> EntityTable.EXPERIENCE_TYPE
            27 -> EntityTable.FORM_OPTION_ITEM_CROSS_REF
            28 -> EntityTable.SINGLE_INPUT_SECTION
            29 -> EntityTable.SELECT_INPUT
            else -> throw IllegalStateException("no table known for update adapter kind $kind")
        }

    override fun createQuery(): String = table.updateQuery()

    override fun bind(statement: SQLiteStatement, entity: Any) = table.bind(statement, entity, withKey = true)
}
