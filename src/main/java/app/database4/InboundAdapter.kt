/*
 * Lets Room's insert adapter write one chat store table chosen by a number: createQuery takes that
 * table's INSERT, and bind fills it from each entity with withKey false, where OutboundAdapter
 * passes true. The numbers belong to this class alone, so the same table has a different kind in
 * OutboundAdapter.
 */
package app.database4

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter shared by the chat store DAOs; [kind] picks the table. Which table a kind writes
 * follows the DAO that creates it: the entity it writes (StatusUpdate, InlineCitation,
 * ReferenceCitation, CitationList), its own comment (the experience-type DAOs) or, where neither
 * says, the name of CoreDatabase_Impl's field for it (carousel, cited details, the form tables).
 * A kind whose table nothing tells (the DAOs of EntryPayloadState, MessageComponentState,
 * LinkCitation, session updates, the first two rule parsers) throws rather than guess.
 * [owner] is the DAO when it passes itself, null otherwise.
 */
class InboundAdapter(@JvmField val owner: Any?, @JvmField val kind: Int) : EntityInsertAdapter<Any>() {

    /**
     * For DAOs that don't pass themselves; owner stays null, which changes nothing here because
     * only kind is read.
     */
    constructor(kind: Int) : this(null, kind)

    /**
     * This is worked out again on every createQuery or bind call, so a kind outside the list, say
     * 23, builds an adapter and throws IllegalStateException only on first use.
     */
    private val table: EntityTable
        get() = when (kind) {
            // Kind 6 here and kind 8 in OutboundAdapter both name the notification-token status
            // table, while kind 14 here inserts cited inline metadata and OutboundAdapter's 14
            // updates the carousel.
            6 -> EntityTable.NOTIFICATION_TOKEN_STATUS
            7 -> EntityTable.SESSION_STATUS_CHANGED
            12 -> EntityTable.CAROUSEL
            13 -> EntityTable.CITED_DETAILS
            14 -> EntityTable.CITED_INLINE_METADATA
            15 -> EntityTable.CITED_REFERENCE
            17 -> EntityTable.CITATION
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
