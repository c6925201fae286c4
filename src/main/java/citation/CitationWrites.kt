/*
 * Wraps single-row citation writes as lambdas over an SQLite connection, one class per citation
 * entity. Each holds its handler, the entity and a variant number. When invoked, it calls either
 * the handler's cache.insertAndReturnId, which gives the new row id, or its pool.handle, which
 * gives whatever that returns. The result is typed Any, so one function type covers both paths.
 */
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
    /**
     * Here variant 1 selects the insert and every other value, 0 included, goes to pool.handle:
     * the reverse of the three lambdas below.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 1) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}

class ReferenceResolveLambda(
    @JvmField val dao: ReferenceCitationHandler, @JvmField val entity: ReferenceCitation, @JvmField val variant: Int,
) : (SQLiteConnection) -> Any {
    /**
     * Variant 0 inserts; any other value, not only 1, goes to pool.handle.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 0) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}

class LinkResolveLambda(
    @JvmField val dao: LinkCitationHandler, @JvmField val entity: LinkCitation, @JvmField val variant: Int,
) : (SQLiteConnection) -> Any {
    /**
     * Same rule: 0 inserts, anything else goes to pool.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 0) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}

class CitationListResolveLambda(
    @JvmField val dao: CitationListHandler, @JvmField val entity: CitationList, @JvmField val variant: Int,
) : (SQLiteConnection) -> Any {
    /**
     * Same rule: 0 inserts, anything else goes to pool.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 0) dao.cache.insertAndReturnId(connection, entity) else dao.pool.handle(connection, entity)
}
