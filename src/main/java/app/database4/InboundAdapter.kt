package app.database4

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter shared by the chat store DAOs; [kind] picks the table. Which table a kind writes
 * follows the DAO that creates it (CoreDatabase_Impl's field for that DAO, or the DAO's own
 * comment). [owner] is the DAO when it passes itself, null otherwise.
 */
class InboundAdapter(@JvmField val owner: Any?, @JvmField val kind: Int) : EntityInsertAdapter<Any>() {

    constructor(kind: Int) : this(null, kind)

    private val table: EntityTable
        get() = when (kind) {
            7 -> EntityTable.PARTICIPANT_MENU
            10 -> EntityTable.CITATION
            11 -> EntityTable.CITED_REFERENCE
            12 -> EntityTable.CAROUSEL
            13 -> EntityTable.CITED_DETAILS
            14 -> EntityTable.CITED_INLINE_METADATA
            15 -> EntityTable.ERROR_MESSAGE
            16 -> EntityTable.SESSION_STATUS_CHANGED
            17 -> EntityTable.ROUTING_WORK_RESULT
            20 -> EntityTable.EXPERIENCE_TYPE_CHOICES
            21 -> EntityTable.EXPERIENCE_TYPE
            25 -> EntityTable.FORM_OPTION_ITEM_CROSS_REF
            26 -> EntityTable.SINGLE_INPUT_SECTION
            27 -> EntityTable.SELECT_INPUT
            28 -> EntityTable.DATE_PICKER_INPUT
            else -> throw IllegalStateException("no table known for insert adapter kind $kind")
        }

    override fun createQuery(): String = table.insertQuery()

    override fun bind(statement: SQLiteStatement, entity: Any) = table.bind(statement, entity, withKey = false)
}
