package citation

import androidx.sqlite.SQLiteConnection
import entities.CitationList
import entities.InlineCitation
import entities.LinkCitation
import entities.ReferenceCitation

// The single-entity writes of the four citation DAOs (Room's generated query lambdas, not in the
// tree). Each handler sends the write that resumes a MessageFlowContinuation through one variant
// and the plain write through the other; which number is which differs per handler (their
// comments). As in the generated form-storage writes (SelectInputWriteAction, InputValueWriteAction,
// FormResponseWriteAction), the MessageFlowContinuation write updates the row with the same key
// (count of rows changed) and the plain one inserts (new row id, -1 when the row is ignored).

class InlineResolveLambda(
    @JvmField val dao: InlineCitationHandler, @JvmField val entity: InlineCitation, @JvmField val variant: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 1) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}

class ReferenceResolveLambda(
    @JvmField val dao: ReferenceCitationHandler, @JvmField val entity: ReferenceCitation, @JvmField val variant: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 0) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}

class LinkResolveLambda(
    @JvmField val dao: LinkCitationHandler, @JvmField val entity: LinkCitation, @JvmField val variant: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 0) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}

class CitationListResolveLambda(
    @JvmField val dao: CitationListHandler, @JvmField val entity: CitationList, @JvmField val variant: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 0) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}

/**
 * Stands in for app/database4/SwitchLambda.kt kinds 14 to 17 (that merged class can't compile):
 * the list write of the four citation DAOs, every entity of the list through the DAO's insert
 * adapter on the open connection.
 */
class CitationListInsert(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val list: List<*>) :
    (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        val adapter = when (kind) {
            14 -> (owner as InlineCitationHandler).cache
            15 -> (owner as ReferenceCitationHandler).cache
            16 -> (owner as LinkCitationHandler).cache
            else -> (owner as CitationListHandler).cache
        }
        adapter.insert(connection, list.filterNotNull())
        return Unit
    }
}
